package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * This class contains data specific for system.LEAD_DISCONTINUED_ONLINESALES events.
 */
public class LeadOnlineSalesDiscontinuedEventData extends EventData {

    /**
     * Creates a new event data object that can be used to build an event for online sales discontinued event
     * 
     * @param receiver A personTO for the receiver of the notification caused by the event, not the lead
     */
    public LeadOnlineSalesDiscontinuedEventData(final PersonTO receiver) {
        super(receiver);
    }

    @Override
    public Data toTemplateData() {
        // No fields of its own, so templates see only the base receiver data.
        final Data data = super.toTemplateData();
        return data;
    }

    public static LeadOnlineSalesDiscontinuedEventData getDefaultTestInstance() {
        return new LeadOnlineSalesDiscontinuedEventData(PersonTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // Unlike the other event data classes, this uses the two-argument TestData constructor
        // with the label "Default".
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }

}
