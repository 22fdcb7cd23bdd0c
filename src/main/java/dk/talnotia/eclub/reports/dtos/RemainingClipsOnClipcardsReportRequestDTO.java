/*
 * Carries a report request: the report scope, passed to the superclass, plus one expiration date
 * that is fixed at construction and read back through a getter.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class RemainingClipsOnClipcardsReportRequestDTO extends ReportRequestDTO implements Serializable{
    private final SimpleDate expirationDate;

    public RemainingClipsOnClipcardsReportRequestDTO(ReportScope reportScope, SimpleDate expirationDate) {
        super(reportScope);
        // Stored exactly as given, with no null check.
        this.expirationDate = expirationDate;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }
}
