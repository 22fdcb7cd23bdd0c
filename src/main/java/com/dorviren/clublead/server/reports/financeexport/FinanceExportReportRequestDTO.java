package com.dorviren.clublead.server.reports.financeexport;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * Finance export report request.
 */
public final class FinanceExportReportRequestDTO implements Serializable {
    
    /**
     * Serializing this request also serializes the scope and interval, so both types must be
     * serializable or writing fails with NotSerializableException.
     */
    private final ReportScope reportScope;
    private final SimpleDateInterval interval;
    private final boolean useCenterExternalId;

    /**
     * Constructor.
     * 
     * @param reportScope
     *            The scope with which the companies are retrieved and used for filtering.
     * @param interval
     *            The day interval to be included in the report.
     * @param useCenterExternalId
     *            Use the external id from the main center instead of the
     *            organizational ref
     */
    public FinanceExportReportRequestDTO(ReportScope reportScope, SimpleDateInterval interval, boolean useCenterExternalId) {
        // Values are stored as given; null arguments are not rejected here.
        this.reportScope = reportScope;
        this.interval = interval;
        this.useCenterExternalId = useCenterExternalId;
    }
    
    public ReportScope getReportScope() {
        return reportScope;
    }
    
    public SimpleDateInterval getInterval() {
        return interval;
    }
    
    public boolean isUseCenterExternalId() {
		return useCenterExternalId;
	}
}
