/*
 * Carries the event payload for an attendance: the receiving person from EventData, plus the
 * center and resource. It scopes the event to the center, adds the expanded center and the
 * resource to the template data, and derives a session id from the resource key. Static factories
 * supply a default instance for template testing.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class AttendEventData extends EventData {
    private final CenterInfo center;
    private final ResourceDTO resource;

    public AttendEventData(PersonTO receiver, CenterInfo center, ResourceDTO resource) {
        super(receiver);
        this.center = center;
        this.resource = resource;
    }

    @Override
    public Scope getScope() {
        // The center serves as the event's scope.
        return center;
    }

    @Override
    public Data toTemplateData() {
        // The receiver nodes come from the superclass first; the center and resource nodes are
        // then added to the same Data.
        Data data = super.toTemplateData();
        // The center is expanded through CenterAttributesProvider, so templates see its attributes
        // rather than the bare CenterInfo.
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("resource", resource);
        return data;
    }

    public static AttendEventData getDefaultTestInstance() {
        return new AttendEventData(PersonTO.getDefaultTestInstance(), TestDataConstants.CENTER, ResourceDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default")};
    }

    @Override
    public String getSessionId() {
        // The session id is the resource key turned into an ATTEND-type login name. Every event
        // for the same resource therefore gets the same session id.
        return resource.getKey().toLoginName(LoginNameType.ATTEND);
    }

}
