/*
 * Template data for a receipt about one free period, built on the shared period receipt fields.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

/**
 * This class is used when generate a receipt for a free period
 */
public final class FreePeriodReceiptDTO extends BasePeriodReceiptDTO implements DualFormattable {
    
    /**
     * Rendered under the template node "freePeriod".
     */
    private final SubscriptionReducedPeriodDTO freePeriod;
    
    public FreePeriodReceiptDTO(final CenterInfo center, final SubscriptionDTO subscription, final PersonTO owner,
            final SubscriptionReducedPeriodDTO freePeriod) {
        super(center, subscription, owner);
        this.freePeriod = freePeriod;
    }
    
    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        // The base receipt data is built first, and the free period is then added as one node
        // beside it.
        data.addNode("freePeriod", this.freePeriod);
        return data;
    }
    
    /**
     * Sample receipt for a free period that uses saved free days, built from the default test
     * instances of the subscription and the person.
     */
    public static FreePeriodReceiptDTO getSavedFreeDaysUseTestInstance() {
        return new FreePeriodReceiptDTO(TestDataConstants.CENTER, SubscriptionDTO.getDefaultTestInstance(),
                PersonTO.getDefaultTestInstance(), SubscriptionReducedPeriodDTO.getSavedFreeDaysUseTestInstance());
    }
    
    /**
     * Sample receipt for an assigned free period; it differs from the saved-days sample only in
     * the free period test instance it uses.
     */
    public static FreePeriodReceiptDTO getFreeAssignmentTestInstance() {
        return new FreePeriodReceiptDTO(TestDataConstants.CENTER, SubscriptionDTO.getDefaultTestInstance(),
                PersonTO.getDefaultTestInstance(), SubscriptionReducedPeriodDTO.getFreeAssignmentTestInstance());
    }
    
    /**
     * Offers both samples under labels, so templates can be previewed for each kind of free
     * period.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getSavedFreeDaysUseTestInstance(), "Saved free days use", ""),
                new TestData(getFreeAssignmentTestInstance(), "Free assignment", ""),
        };
    }
    
}
