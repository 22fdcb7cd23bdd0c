/*
 * Carries a person's move from one staff group to another as event data and turns it into template
 * data. The constructor stores an old and a new scope-and-key pair. toTemplateData builds on the
 * data from the EventData superclass and adds an "oldGroup" and a "newGroup" node. The nested
 * formattable renders each pair as a scope node plus a key.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class PersonStaffGroupEventData extends EventData {

    private Scope oldScope;
    private StaffGroupKey oldStaffGroupKey;
    private Scope newScope;
    private StaffGroupKey newStaffGroupKey;

    public PersonStaffGroupEventData(PersonTO receiver, Scope oldScope, StaffGroupKey oldStaffGroupKey, Scope newScope, StaffGroupKey newStaffGroupKey) {
        super(receiver);
        this.oldScope = oldScope;
        this.oldStaffGroupKey = oldStaffGroupKey;
        this.newScope = newScope;
        this.newStaffGroupKey = newStaffGroupKey;
    }

    public Scope getOldScope() {
        return oldScope;
    }

    public StaffGroupKey getOldStaffGroupKey() {
        return oldStaffGroupKey;
    }

    public Scope getNewScope() {
        return newScope;
    }

    public StaffGroupKey getNewStaffGroupKey() {
        return newStaffGroupKey;
    }

    /**
     * Test fixture with the same center scope on both sides and keys 100 and 123, so templates see
     * a move between two groups within one scope.
     */
    public static PersonStaffGroupEventData getDefaultTestInstance() {
        return new PersonStaffGroupEventData(PersonTO.getDefaultTestInstance(), TestDataConstants.CENTER, StaffGroupKey.of(100), TestDataConstants.CENTER, StaffGroupKey.of(123));
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", ""),
        };
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // A group node is added only when both its scope and its key are set. A null on either
        // side, such as a missing old group, leaves that node out of the data.
        if (oldScope != null && oldStaffGroupKey != null) {
            data.addNode("oldGroup", new FormattableStaffGroup(oldScope, oldStaffGroupKey));
        }
        if (newScope != null && newStaffGroupKey != null) {
            data.addNode("newGroup", new FormattableStaffGroup(newScope, newStaffGroupKey));
        }
        return data;
    }

    /**
     * Wraps one scope-and-key pair so that it renders as a nested node with "scope" and "key"
     * children.
     */
    private static class FormattableStaffGroup implements Formattable {

        private final Scope scope;
        private final StaffGroupKey key;

        FormattableStaffGroup(Scope scope, StaffGroupKey key) {
            this.scope = scope;
            this.key = key;
        }

        @Override
        public Data toTemplateData() {
            Data data = new Data();
            data.addNode("scope", getScopeData());
            // The cast makes addNode resolve against the Key type.
            data.addNode("key", (Key) key);
            return data;
        }

        private Data getScopeData() {
            Data data = new Data();
            data.addNode("type", scope.getScopeType().getExternalName());
            data.addNode("id", scope.getScopeId());
            data.addNode("name", scope.getName());
            return data;
        }
    }
}
