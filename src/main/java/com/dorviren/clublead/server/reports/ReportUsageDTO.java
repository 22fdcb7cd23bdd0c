/*
 * Immutable serializable record of one report run: the report key that ran, when it ran, for which
 * employee, how many rows it returned and how long it took. All five values are set once in the
 * constructor and only read back through the getters.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

/**
 * DTO for logging report usage.
 */
public class ReportUsageDTO implements Serializable
{
    private final String reportKey;
    private final SimpleDateTime time;
    private final FederatedIntegerKey employee;
    private final int rowsReturned;
    /**
     * The unit of timeUsed is not fixed here; the constructor stores whatever long the caller
     * passes.
     */
    private final long timeUsed; 

    public ReportUsageDTO(String reportKey, SimpleDateTime timeStamp, FederatedIntegerKey employee, int rowsReturned, long timeUsed)
    {
        this.reportKey = reportKey;
        this.time = timeStamp;
        this.employee = employee;
        this.rowsReturned = rowsReturned;
        this.timeUsed = timeUsed;

    }

    public String getReportKey()
    {
        return reportKey;
    }

    public SimpleDateTime getTime()
    {
        return time;
    }

    public FederatedIntegerKey getEmployee()
    {
        return employee;
    }

    public int getRowsReturned()
    {
        return rowsReturned;
    }

    public long getTimeUsed()
    {
        return timeUsed;
    }

}
