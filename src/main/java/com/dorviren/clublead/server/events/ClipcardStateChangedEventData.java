/*
 * Template data for a change of state on a clipcard. It holds the clipcard, the kind of change and
 * the previous and new assigned staff, added beside the receiver data from EventData. The session
 * id is the clipcard key, so changes to one card share a session.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardStateChange;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class ClipcardStateChangedEventData extends EventData {
    private final ClipcardDTO clipcard;
    private final ClipcardStateChange stateChange;
    private final PersonDTO oldStaff;
    private final PersonDTO newStaff;

    public ClipcardStateChangedEventData(PersonTO receiver,
                                         ClipcardDTO clipcard,
                                         ClipcardStateChange stateChange,
                                         PersonDTO oldStaff,
                                         PersonDTO newStaff) {
        super(receiver);
        this.clipcard = clipcard;
        this.stateChange = stateChange;
        this.oldStaff = oldStaff;
        this.newStaff = newStaff;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("clipcard", clipcard);
        // The change kind is added through addLocalizable rather than addNode, under the key
        // ClipcardStateChange.
        data.addLocalizable("ClipcardStateChange", stateChange);
        // Old and new staff are exposed side by side so a template can show a reassignment.
        data.addNode("oldAssignedStaff", oldStaff);
        data.addNode("newAssignedStaff", newStaff);
        return data;
    }

    @Override
    public String getSessionId() {
        return clipcard.getKey().toString();
    }

    public static ClipcardStateChangedEventData getDefaultTestInstance() {
        // The default uses the assigned-staff change, with the same test person as both old and
        // new staff.
        return new ClipcardStateChangedEventData(PersonTO.getDefaultTestInstance(),
                ClipcardDTO.getDefaultTestInstance(),
                ClipcardStateChange.CHANGED_ASSIGNED_STAFF,
                PersonDTO.getDefaultTestInstance(),
                PersonDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }
}
