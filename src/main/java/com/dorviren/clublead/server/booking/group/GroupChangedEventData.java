/*
 * Event data wrapping a GroupChange. The event's scope is the change's new scope and its session
 * id is the old scope's full id, both read from the wrapped change on each call.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.group.activity.GroupChange;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.TestData;

public class GroupChangedEventData extends EventData {
    private final GroupChange groupChange;

    public GroupChangedEventData(GroupChange groupChange) {
        // Passes null to the EventData constructor; getScope below supplies the scope from the
        // change instead.
        super(null);
        this.groupChange = groupChange;
    }

    public GroupChange getGroupChange() {
        return groupChange;
    }

    @Override
    public Scope getScope() {
        return groupChange.getNewScope();
    }

    @Override
    public String getSessionId() {
        return groupChange.getOldScope().getFullId();
    }

    public static GroupChangedEventData getDefaultTestInstance() {
        // The default test instance carries no group change.
        return new GroupChangedEventData(null);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
