/*
 * The serializable abstract root of the report request DTOs. It holds only an immutable report
 * scope, which subclasses pass up through their constructors.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;

import java.io.Serializable;

public abstract class ReportRequestDTO implements Serializable {

    private final ReportScope reportScope;

    public ReportRequestDTO(ReportScope reportScope) {
        this.reportScope = reportScope;
    }

    public ReportScope getReportScope() {
        return reportScope;
    }

    @Override
    public String toString() {
        return "ReportRequestDTO"
                + "[reportScope=" + reportScope
                + "]";
    }
}
