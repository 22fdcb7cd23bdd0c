/*
 * Pairs a person with the amount paid on their behalf and exposes both as template nodes;
 * AdvancedAgreementNotificationDTO holds a collection of these as its payingFor entries.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdvancedAgreementPayingForDTO implements Formattable, Serializable {
    private final PersonTO person;
    private final BigDecimal amount;

    /**
     * Neither argument is checked, so null values pass straight into the template data.
     */
    public AdvancedAgreementPayingForDTO(final PersonTO person, final BigDecimal amount) {
        this.person = person;
        this.amount = amount;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        data.addNode("person", person);
        data.addNode("amount", amount);
        return data;
    }

    /**
     * Uses the default test person and the shared test amount constant.
     */
    public static AdvancedAgreementPayingForDTO getDefaultTestInstance() {
        return new AdvancedAgreementPayingForDTO(PersonTO.getDefaultTestInstance(), TestDataConstants.AMOUNT);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
