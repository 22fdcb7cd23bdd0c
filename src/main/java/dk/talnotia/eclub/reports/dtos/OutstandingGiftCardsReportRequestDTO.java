/*
 * Requests the outstanding gift cards report for a scope as of a single cut date, stored
 * unchecked.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDate;

public class OutstandingGiftCardsReportRequestDTO extends ReportRequestDTO {

    private final SimpleDate cutDate;

    public OutstandingGiftCardsReportRequestDTO(ReportScope reportScope, SimpleDate cutDate) {
        super(reportScope);
        this.cutDate = cutDate;
    }

    public SimpleDate getCutDate() {
        return cutDate;
    }
}
