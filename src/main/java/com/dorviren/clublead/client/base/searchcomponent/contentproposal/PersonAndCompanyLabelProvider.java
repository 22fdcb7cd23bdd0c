/*
 * Labels a mixed list of persons and companies by handing each match to a person or company label
 * provider, chosen by its runtime type. compare puts persons ahead of companies and uses the
 * delegate's own order within each kind. getText and getDescription return null for any
 * PersonBasedDTO that is neither a person nor a company.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.List;

public final class PersonAndCompanyLabelProvider implements IMatchLabelProvider<PersonBasedDTO> {

    /**
     * Both delegates are created once per instance and reused for every call.
     */
    private final PersonLabelProvider personLabelProvider = new PersonLabelProvider();
    private final CompanyLabelProvider companyLabelProvider = new CompanyLabelProvider();

    @Override
    public int compare(PersonBasedDTO o1, PersonBasedDTO o2) {
        if (o1 instanceof PersonDTO && o2 instanceof PersonDTO) {
            return personLabelProvider.compare((PersonDTO) o1, (PersonDTO) o2);
        } else if (o1 instanceof CompanyDTO && o2 instanceof CompanyDTO) {
            return companyLabelProvider.compare((CompanyDTO) o1, (CompanyDTO) o2);
        } else if (o1 instanceof PersonDTO) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public String getText(PersonBasedDTO match, List<? extends PersonBasedDTO> list) {
        if (match instanceof PersonDTO) {
            // The list of other matches is not forwarded, and the delegate receives null.
            return personLabelProvider.getText((PersonDTO) match, null);
        } else if (match instanceof CompanyDTO) {
            return companyLabelProvider.getText((CompanyDTO) match, null);
        } else {
            return null;
        }
    }

    @Override
    public String getDescription(PersonBasedDTO match) {
        if (match instanceof PersonDTO) {
            return personLabelProvider.getDescription((PersonDTO) match);
        } else if (match instanceof CompanyDTO) {
            return companyLabelProvider.getDescription((CompanyDTO) match);
        } else {
            return null;
        }
    }

}
