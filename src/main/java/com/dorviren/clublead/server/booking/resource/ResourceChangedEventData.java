/*
 * Event payload announcing a resource change. It wraps a ResourceChange and derives the event's
 * scope and session id from that change.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.TestData;

public class ResourceChangedEventData extends EventData {
    private final ResourceChange resourceChange;

    public ResourceChangedEventData(ResourceChange resourceChange) {
        // Null goes to the parent constructor. The overrides below read scope and session id from
        // the wrapped change.
        super(null);
        this.resourceChange = resourceChange;
    }

    public ResourceChange getResourceChange() {
        return resourceChange;
    }

    @Override
    public Scope getScope() {
        return this.resourceChange.getNewScope();
    }

    /**
     * Uses the full id of the change's old scope, while getScope reports the new scope.
     */
    @Override
    public String getSessionId() {
        return this.resourceChange.getOldScope().getFullId();
    }

    public static ResourceChangedEventData getDefaultTestInstance() {
        return new ResourceChangedEventData(null);
    }

    public static TestData[] getTestDataInstances() {
        TestData[] testDataArray = new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
        return testDataArray;
    }

}
