/*
 * Holds the template data for a reminder about a member's clipcard: product name, clips remaining
 * and last valid date, added on top of the receiver data from EventData.
 * ClipcardExpirationAdvisePlugin builds one of these for each matching clipcard row.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

public class ClipcardExpirationAdviseData extends EventData {

    private final String productName;
    private final int clipsLeft;
    private final SimpleDate validUntil;

    public ClipcardExpirationAdviseData(PersonTO receiver,
                                        String productName,
                                        int clipsLeft,
                                        SimpleDate validUntil) {
        super(receiver);
        this.productName = productName;
        this.clipsLeft = clipsLeft;
        this.validUntil = validUntil;
    }

    @Override
    public Data toTemplateData() {
        // The base data comes first, so these three nodes extend the receiver's data rather than
        // replace it.
        Data data = super.toTemplateData();
        data.addNode("name", productName);
        data.addNode("clipsLeft", clipsLeft);
        data.addNode("validUntil", validUntil);
        return data;
    }

    public static ClipcardExpirationAdviseData getDefaultTestInstance() {
        // Three clips left on the shared test date give templates a representative preview.
        return new ClipcardExpirationAdviseData(PersonTO.getDefaultTestInstance(),
                "Swimming clipcard",
                3,
                TestDataConstants.SIMPLE_DATE);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }
}
