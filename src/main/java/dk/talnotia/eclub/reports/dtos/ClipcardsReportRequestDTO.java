/*
 * Requests a clipcards report using only the scope and grouped date interval held by
 * DatedReportRequestDTO.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;

public class ClipcardsReportRequestDTO extends DatedReportRequestDTO {

    public ClipcardsReportRequestDTO(ReportScope reportScope, GroupedSimpleDateInterval groupedDateInterval) {
        super(reportScope, groupedDateInterval);
    }
}
