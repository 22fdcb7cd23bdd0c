/*
 * Immutable serializable pair of an event type and its Data payload.
 */
package com.dorviren.clublead.server.hook.event;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;

public class ExternalEventRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared as a raw EventType, unlike the EventType<?> used in EventHookRequest, so getType
     * also returns the raw type.
     */
    private final EventType type;
    private final Data data;

    public ExternalEventRequest(EventType type, Data data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public Data getData() {
        return data;
    }
}
