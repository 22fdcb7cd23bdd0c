/*
 * An abstract request base that adds an immutable report period to the scope held by
 * ReportRequestDTO. The deferred revenue request extends it, and toString prints both the scope
 * and the period.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

public abstract class PeriodReportRequestDTO extends ReportRequestDTO {

    private final ReportPeriodDTO reportPeriodDTO;

    public PeriodReportRequestDTO(ReportScope reportScope, ReportPeriodDTO reportPeriodDTO) {
        super(reportScope);
        this.reportPeriodDTO = reportPeriodDTO;
    }

    public ReportPeriodDTO getReportPeriodDTO() {
        return reportPeriodDTO;
    }

    /**
     * A subclass that overrides toString must print the period itself, as
     * DeferredRevenueReportRequestDTO does.
     */
    @Override
    public String toString() {
        return "[PeriodReportRequestDTO:"
                + " reportScope=" + getReportScope()
                + " reportPeriodDTO=" + reportPeriodDTO
                + "]";
    }
}
