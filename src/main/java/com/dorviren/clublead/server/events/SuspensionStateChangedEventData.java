/*
 * Event data for a change in a person's blacklisted status: it keeps the old and new status and
 * adds both as template nodes on top of the base event data built from the receiver.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonBlacklistedStatus;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class SuspensionStateChangedEventData extends EventData {
    private final PersonBlacklistedStatus oldStatus;

    private final PersonBlacklistedStatus newStatus;

    public SuspensionStateChangedEventData(PersonTO receiver, PersonBlacklistedStatus oldStatus, PersonBlacklistedStatus newStatus) {
        super(receiver);
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("oldStatus", oldStatus);
        data.addNode("newStatus", newStatus);
        return data;
    }

    public PersonBlacklistedStatus getOldStatus() {
        return oldStatus;
    }

    public PersonBlacklistedStatus getNewStatus() {
        return newStatus;
    }

    public static SuspensionStateChangedEventData getDefaultTestInstance() {
        // The sample moves the default test person from SUSPENDED back to NONE.
        return new SuspensionStateChangedEventData(PersonTO.getDefaultTestInstance(),
                PersonBlacklistedStatus.SUSPENDED, PersonBlacklistedStatus.NONE);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
