/*
 * Maps one row of REPORT_USAGES with property access, since the @Column annotations sit on the
 * protected getters. create fills every column after commonCreate, and getSequenceType names
 * REPORT_USAGE_ID as the key's sequence; the service then persists the entity. getDTO turns the
 * stored millis and employee parts back into a ReportUsageDTO.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * One run of a report or extract, table REPORT_USAGES: which report, when (server millis), by which
 * employee (none for system callers), how many rows it gave and how long it took.
 */
@NamedQueries({
    // Loads every run stored under the report key; the query has no ORDER BY.
    @NamedQuery(name = ReportUsageEntity.FIND_BY_REPORT_KEY,
        query = "SELECT OBJECT(u) FROM ReportUsageEntity AS u WHERE u.reportKey = ?1")
})
@Entity
@Table(name = "REPORT_USAGES")
public class ReportUsageEntity extends IntegerKeyBaseEntity implements ReportUsage
{
    static final String FIND_BY_REPORT_KEY = "ReportUsage.findByReportKey";

    private String reportKey;
    private long time;
    // create sets both parts null together for a run with no employee.
    private Integer employeeCenter;
    private Integer employeeId;
    private int rowsReturned;
    private long timeUsed;

    // Marked @Transient so that property access does not map it as a column.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType()
    {
        return IntegerSequenceType.REPORT_USAGE_ID;
    }

    /**
     * Takes a new key; the caller persists the entity.
     */
    void create(String reportKey, long time, FederatedIntegerKey employee, int rowsReturned, long timeUsed)
    {
        commonCreate();
        this.reportKey = reportKey;
        this.time = time;
        // A null employee leaves both parts null; getDTO treats either part missing as no
        // employee.
        this.employeeCenter = employee == null ? null : employee.getCenter();
        this.employeeId = employee == null ? null : employee.getId();
        this.rowsReturned = rowsReturned;
        this.timeUsed = timeUsed;
    }

    // The protected getter and setter pairs are the mapped properties; the provider reads through
    // the getters and loads through the setters.
    @Column(name = "REPORT_KEY")
    protected String getReportKey()
    {
        return reportKey;
    }

    protected void setReportKey(String reportKey)
    {
        this.reportKey = reportKey;
    }

    @Column(name = "TIME")
    protected long getTime()
    {
        return time;
    }

    protected void setTime(long time)
    {
        this.time = time;
    }

    @Column(name = "EMPLOYEE_CENTER")
    protected Integer getEmployeeCenter()
    {
        return employeeCenter;
    }

    protected void setEmployeeCenter(Integer employeeCenter)
    {
        this.employeeCenter = employeeCenter;
    }

    @Column(name = "EMPLOYEE_ID")
    protected Integer getEmployeeId()
    {
        return employeeId;
    }

    protected void setEmployeeId(Integer employeeId)
    {
        this.employeeId = employeeId;
    }

    @Column(name = "ROWS_RETURNED")
    protected int getRowsReturned()
    {
        return rowsReturned;
    }

    protected void setRowsReturned(int rowsReturned)
    {
        this.rowsReturned = rowsReturned;
    }

    @Column(name = "TIME_USED")
    protected long getTimeUsed()
    {
        return timeUsed;
    }

    protected void setTimeUsed(long timeUsed)
    {
        this.timeUsed = timeUsed;
    }

    /**
     * The run time is given in the employee's center's time zone (the server's for runs without an
     * employee).
     */
    @Override
    @Transient
    public ReportUsageDTO getDTO()
    {
        // If either part is null, the run counts as having no employee.
        FederatedIntegerKey employee = employeeCenter == null || employeeId == null
                ? null : new FederatedIntegerKey(employeeCenter, employeeId);
        // Example: a run with no employee at millis t is shown in the server's default time zone;
        // a run by employee (5, 12) is shown for center 5.
        SimpleDateTime runTime = employee == null
                ? new SimpleDateTime(time, TimeZone.getDefault()) : new SimpleDateTime(time, employee.getCenter());
        return new ReportUsageDTO(reportKey, runTime, employee, rowsReturned, timeUsed);
    }
}
