package com.dorviren.clublead.server.reports;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Stores and reads the runs of reports and extracts.
 */
@Local
public interface ReportUsageEntityService {

    /** Records a run of the report by the calling employee, now. */
    ReportUsage create(String reportKey, int rowsReturned, long timeUsed);

    /** The recorded runs of the report. */
    Collection<? extends ReportUsage> findByReportId(String reportKey);
}
