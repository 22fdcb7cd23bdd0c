/*
 * Holds, for a person, a health certificate's expiration date, the type of trigger that raised the
 * event and, when needed, a required age. toTemplateData adds these three values to the base event
 * data, and the static factories build one expiration-triggered test instance.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

public class HealthCertificateExpirationEventData extends EventData {
    
    /**
     * The trigger type is stored as a plain String; the constructor does not check that it equals
     * one of these two constants.
     */
    public static final String TRIGGER_TYPE_EXPIRATION = "EXPIRATION";
    public static final String TRIGGER_TYPE_AGE_REQUIREMENT = "AGE_REQUIREMENT";
    
    private final SimpleDate expirationDate;
    private final String triggerType;
    /**
     * The required age may be null; the test instance passes null with the EXPIRATION trigger, so
     * templates must allow for its absence.
     */
    private final Integer requiredAge;

    public HealthCertificateExpirationEventData(PersonTO receiver, SimpleDate expirationDate, String triggerType, Integer requiredAge) {
        super(receiver);
        this.expirationDate = expirationDate;
        this.triggerType = triggerType;
        this.requiredAge = requiredAge;
    }
    
    public SimpleDate getExpirationDate() {
        return expirationDate;
    }
    
    public String getTriggerType() {
        return triggerType;
    }
    
    public Integer getRequiredAge() {
        return requiredAge;
    }

    @Override
    public Data toTemplateData() {
        // The values are added on top of the base event data, so templates still see the
        // receiver's fields.
        Data data = super.toTemplateData();
        data.addNode("expirationDate", expirationDate);
        data.addNode("triggerType", triggerType);
        // requiredAge is added even when it is null.
        data.addNode("requiredAge", requiredAge);
        return data;
    }

    public static HealthCertificateExpirationEventData getDefaultTestInstance() {
        // The test instance uses the default test person, the shared test date and the EXPIRATION
        // trigger, with no required age.
        return new HealthCertificateExpirationEventData(PersonTO.getDefaultTestInstance(), TestDataConstants.SIMPLE_DATE, TRIGGER_TYPE_EXPIRATION, null);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }
}
