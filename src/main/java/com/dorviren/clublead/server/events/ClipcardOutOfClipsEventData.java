/*
 * Template data for a clipcard event that carries the triggering clip usage, the clipcard and an
 * invoice price, added beside the receiver data from EventData. The session id is the clipcard
 * key, so events for the same card share one session.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;

public class ClipcardOutOfClipsEventData extends EventData {

    private final CardClipUsageDTO usage;
    private final ClipcardDTO clipcard;
    private final BigDecimal price;

    public ClipcardOutOfClipsEventData(PersonTO receiver, CardClipUsageDTO usage, ClipcardDTO clipcard, BigDecimal price) {
        super(receiver);
        this.usage = usage;
        this.clipcard = clipcard;
        this.price = price;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("usage", usage);
        data.addNode("clipcard", clipcard);
        // Exposed under invoicePrice, the same key ClipcardSoldEventData uses, so templates can
        // read the price the same way.
        data.addNode("invoicePrice", price);
        return data;
    }

    @Override
    public String getSessionId() {
        return clipcard.getKey().toString();
    }

    public static ClipcardClipsAdjustedEventData getDefaultTestInstance() {
        return new ClipcardClipsAdjustedEventData(PersonTO.getDefaultTestInstance(), CardClipUsageDTO.getDefaultTestInstance(), ClipcardDTO.getDefaultTestInstance(), new BigDecimal(50), ClipcardState.ACTIVE, false);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }
}
