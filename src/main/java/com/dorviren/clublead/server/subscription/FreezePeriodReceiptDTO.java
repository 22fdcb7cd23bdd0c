/*
 * Template data for a freeze receipt, built on the shared period receipt fields and adding the
 * freeze period, its period price and start price and the current server time. getFreezePeriod
 * lets message classes read the period's ID. Static methods build a sample receipt for template
 * previews.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

/**
 * This class is used when generate a receipt for a freeze period
 */
public class FreezePeriodReceiptDTO extends BasePeriodReceiptDTO {
    
    private final SubscriptionFreezePeriodDTO freezePeriod;
    /**
     * Set from the constructor and only rendered, never computed from the freeze.
     */
    private final BigDecimal periodPrice;
    private final BigDecimal startPrice;
    
    public FreezePeriodReceiptDTO(final CenterInfo center, final SubscriptionDTO subscription, final PersonTO owner,
            final SubscriptionFreezePeriodDTO freezePeriod, final BigDecimal periodPrice, final BigDecimal startPrice) {
        
        super(center, subscription, owner);
        this.freezePeriod = freezePeriod;
        this.periodPrice = periodPrice;
        this.startPrice = startPrice;
    }
    
    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        data.addNode("freezePeriod", this.freezePeriod);
        data.addNode("periodPrice", this.periodPrice);
        data.addNode("startPrice", this.startPrice);
        // The time is read on every call, so rendering the same receipt twice can give two
        // different currentTime values.
        data.addNode("currentTime", ServerTimeSource.getMillis());
        return data;
    }
    
    public SubscriptionFreezePeriodDTO getFreezePeriod() {
        return this.freezePeriod;
    }
    
    /**
     * Sample contractual freeze with a period price of 139.00 and a start price of 15.00, as the
     * constructor order is period price then start price.
     */
    public static FreezePeriodReceiptDTO getDefaultTestInstance() {
        return new FreezePeriodReceiptDTO(TestDataConstants.CENTER, SubscriptionDTO.getDefaultTestInstance(),
                PersonTO.getDefaultTestInstance(), SubscriptionFreezePeriodDTO.getDefaultTestInstance(),
                new BigDecimal("139.00"), new BigDecimal("15.00"));
    }
    
    public static TestData[] getTestDataInstances() {
        // Only one sample is offered, labelled as a contractual freeze.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Contractual freeze", "") };
    }
    
}
