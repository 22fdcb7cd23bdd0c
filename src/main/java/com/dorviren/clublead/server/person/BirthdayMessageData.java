/*
 * Event data for a birthday message that adds nothing to the receiver data the base class puts
 * into templates, plus a sample for template testing.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class BirthdayMessageData extends EventData
{
    public BirthdayMessageData(PersonTO receiver) {
        super(receiver);
    }

    @Override public Data toTemplateData()
    {
        Data data = super.toTemplateData();
        return data;
    }

    public static BirthdayMessageData getDefaultTestInstance()
    {
        return new BirthdayMessageData(PersonTO.getDefaultTestInstance());
    }

    /**
     * One sample, labelled "Default instance", built on the default test receiver.
     */
    public static TestData[] getTestDataInstances()
    {
        return new TestData[] {
            new TestData(getDefaultTestInstance(), "Default instance")
        };
    }
}
