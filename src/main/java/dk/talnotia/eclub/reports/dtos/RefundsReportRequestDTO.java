package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * Request for the refunds report: a date interval plus a flag choosing the detailed form instead
 * of the summary.
 */
public class RefundsReportRequestDTO extends ReportRequestDTO implements Serializable{

    /** The interval for the refunds report. */
    private SimpleDateInterval dateInterval;

    /** Determines if it should be a detailed report. */
    private boolean detailed;

    /**
     * Constructor for <code>RefundsReportRequestDTO</code>.
     *
     * @param reportScope The report scope
     * @param dateInterval The interval
     * @param detailed Show detailed report
     */
    public RefundsReportRequestDTO(ReportScope reportScope, SimpleDateInterval dateInterval, boolean detailed) {
        super(reportScope);
        // The interval is stored as passed, with no null check, so the report code must handle a
        // missing interval.
        this.dateInterval = dateInterval;
        this.detailed = detailed;
    }

    /**
     * @return the interval
     */
    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    /**
     * @return the detailed
     */
    public boolean getDetailed() {
        return detailed;
    }
}
