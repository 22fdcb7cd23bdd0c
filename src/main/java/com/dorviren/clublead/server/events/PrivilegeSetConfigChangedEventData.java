/*
 * Event data for a changed privilege-set configuration. It wraps a full privilege-set descriptor
 * and takes its scope and session id from the inner privilege set. Template data places the
 * descriptor's own data under "privilegeSet", on top of the base event data.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PrivilegeSetConfigChangedEventData extends EventData {

    private final FullPrivilegeSetDescriptor fullPrivilegeSet;

    public PrivilegeSetConfigChangedEventData(FullPrivilegeSetDescriptor privilegeSet) {
        super(null);
        this.fullPrivilegeSet = privilegeSet;
    }

    public static PrivilegeSetConfigChangedEventData getDefaultTestInstance() {
        FullPrivilegeSetDescriptor test = FullPrivilegeSetDescriptor.getDefaultTestInstance();
        // The fresh default test set gets one access privilege and one product privilege added to
        // its privilege list, so the sample shows both kinds.
        test.getPrivileges().add(AccessPrivilegeDescriptor.getDefaultTestInstance());
        test.getPrivileges().add(ProductPrivilegeDescriptor.getDefaultTestInstance());
        return new PrivilegeSetConfigChangedEventData(test);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }

    @Override
    public Scope getScope() {
        return fullPrivilegeSet.getPrivilegeSet().getScope();
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("privilegeSet", fullPrivilegeSet.toTemplateData());
        return data;
    }

    @Override
    public String getSessionId() {
        // The privilege-set name serves as the session id, so events for sets with equal names
        // carry the same id.
        return fullPrivilegeSet.getPrivilegeSet().getName();
    }
}
