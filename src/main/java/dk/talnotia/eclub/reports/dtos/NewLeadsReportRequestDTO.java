/*
 * Requests a new leads report for a scope and a from and to date. It narrows results to the given
 * person statuses and optionally includes companies.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.List;

public class NewLeadsReportRequestDTO extends ReportRequestDTO implements Serializable {

    /**
     * These fields are not final, but nothing here reassigns them after construction. The two
     * dates are not checked for order or null.
     */
    private SimpleDate fromDate;
    private SimpleDate toDate;
    private List<PersonStatus> personStatusList;
    private boolean includeCompanies;


    public NewLeadsReportRequestDTO(ReportScope reportScope, SimpleDate fromDate, SimpleDate toDate, List<PersonStatus> personStatusList, boolean includeCompanies) {
        super(reportScope);
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.personStatusList = personStatusList;
        this.includeCompanies = includeCompanies;
    }

    public SimpleDate getFromDate() {
        return fromDate;
    }

    public boolean isIncludeCompanies() {
        return includeCompanies;
    }

    public List<PersonStatus> getPersonStatusList() {
        return personStatusList;
    }

    public SimpleDate getToDate() {
        return toDate;
    }
}
