/*
 * Event payload for a change to a company agreement's details. It adds the agreement to the base
 * event's template data and derives the event's center scope and session id from the receiver or
 * the agreement.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Company agreement details changed event data.
 */
public class CompanyAgreementDetailsChangedEventData extends EventData {

    private final CompanyAgreementDTO companyAgreement;

    public CompanyAgreementDetailsChangedEventData(
            PersonTO receiver, CompanyAgreementDTO companyAgreement) {
        super(receiver);
        this.companyAgreement = companyAgreement;
    }

    /**
     * Without a receiver, the agreement's key is passed to getCenter. Otherwise the receiver's
     * primary key is used.
     */
    public Scope getScope() {
        return ScopeProvider.getGlobal().getCenter(
                getReceiver() == null ? companyAgreement.getKey() : getReceiver().getPk());
    }

    @Override
    public Data toTemplateData() {
        // The base nodes are built first, so templates see them alongside the agreement node.
        Data data = super.toTemplateData();
        data.addNode("companyAgreementDetails", companyAgreement);
        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the string form of the agreement key, so the agreement and its key
        // must both be set.
        return companyAgreement.getCompanyAgreementKey().toString();
    }

    /**
     * Test instances pair a default receiver with a default agreement for template previews.
     */
    public static CompanyAgreementDetailsChangedEventData getDefaultTestInstance() {
        return new CompanyAgreementDetailsChangedEventData(PersonTO.getDefaultTestInstance(),
                CompanyAgreementDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }
}
