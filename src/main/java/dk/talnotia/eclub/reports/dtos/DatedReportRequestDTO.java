/*
 * Base for report requests bounded by a grouped date interval. It adds that interval to the scope
 * held by ReportRequestDTO and rejects a null interval at construction. Subclasses and report code
 * can therefore rely on getGroupedDateInterval being non-null.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;

public abstract class DatedReportRequestDTO extends ReportRequestDTO {

    private final GroupedSimpleDateInterval groupedDateInterval;

    public DatedReportRequestDTO(ReportScope reportScope, GroupedSimpleDateInterval groupedDateInterval) {
        super(reportScope);
        // The scope is passed to the parent before this check, so only the interval is validated
        // here.
        if (groupedDateInterval == null) {
            throw new IllegalArgumentException("Parameter 'groupedDateInterval' may not be null!");
        }
        this.groupedDateInterval = groupedDateInterval;
    }

    public GroupedSimpleDateInterval getGroupedDateInterval() {
        return groupedDateInterval;
    }

    @Override
    public String toString() {
        return "[DatedReportRequestDTO: "
                + "report=" + getReportScope()
                + " groupedDateInterval=" + groupedDateInterval
                + "]";
    }
}
