/*
 * Collects the inputs of an age and gender demographics report. These are a cut date, the person
 * types and person states to include, and the DemographicsReportPlugin to apply, along with the
 * scope from ReportRequestDTO. The lists are stored as passed, and nothing is checked for null.
 */
package dk.talnotia.eclub.reports.dtos;

import com.dorviren.clublead.server.reports.DemographicsReportPlugin;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

public class DemographicsAgeAndGenderReportRequestDTO extends ReportRequestDTO {

    private final SimpleDate cutDate;
    private final List<PersonType> personTypes;
    private final List<PersonStatus> personStates;
    private final DemographicsReportPlugin demographicsReportPlugin;

    public DemographicsAgeAndGenderReportRequestDTO(ReportScope reportScope, SimpleDate cutDate, List<PersonType> personTypes, List<PersonStatus> personStates, DemographicsReportPlugin demographicsReportPlugin) {
        super(reportScope);
        this.cutDate = cutDate;
        this.personTypes = personTypes;
        this.personStates = personStates;
        this.demographicsReportPlugin = demographicsReportPlugin;
    }

    public SimpleDate getCutDate() {
        return cutDate;
    }

    public List<PersonType> getPersonTypes() {
        return personTypes;
    }

    public List<PersonStatus> getPersonStates() {
        return personStates;
    }

    public DemographicsReportPlugin getDemographicsReportPlugin() {
        return demographicsReportPlugin;
    }
}
