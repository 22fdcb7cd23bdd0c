/*
 * Event payload for a change to company details. It adds the details to the base template data and
 * resolves the center scope from the receiver or the company.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyDetailsDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Company details changed event data.
 */
public class CompanyDetailsChangedEventData extends EventData {

    private final CompanyDetailsDTO companyDetails;

    public CompanyDetailsChangedEventData(PersonTO receiver, CompanyDetailsDTO companyDetails) {
        super(receiver);
        this.companyDetails = companyDetails;
    }

    /**
     * The company is read from the details even when a receiver is present, so the details must be
     * non-null. The company's primary key is used only when there is no receiver.
     */
    public Scope getScope() {
        CompanyDTO companyDTO = companyDetails.getCompany();
        return ScopeProvider.getGlobal().getCenter(
                getReceiver() == null ? companyDTO.getPk() : getReceiver().getPk());
    }

    @Override
    public Data toTemplateData() {
        // Base event nodes come first, then the details node under "companyDetails".
        Data data = super.toTemplateData();
        data.addNode("companyDetails", companyDetails);
        return data;
    }

    @Override
    public String getSessionId() {
        // Keeps the base session id unchanged. Nothing company-specific is added.
        return super.getSessionId();
    }

    /**
     * Default receiver and details feed the template test data.
     */
    public static CompanyDetailsChangedEventData getDefaultTestInstance() {
        return new CompanyDetailsChangedEventData(PersonTO.getDefaultTestInstance(),
                CompanyDetailsDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }
}
