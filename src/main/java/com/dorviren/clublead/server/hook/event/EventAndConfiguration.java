/*
 * Immutable serializable pair of an event and its configuration DTO, so that both can be passed
 * around as a single value.
 */
package com.dorviren.clublead.server.hook.event;

import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.io.Serializable;

public class EventAndConfiguration implements Serializable {

    private final Event event;
    private final EventConfigurationDTO config;

    /**
     * Stores both references as given; neither is checked for null, so either getter may return
     * null.
     */
    public EventAndConfiguration(Event event, EventConfigurationDTO config) {
        this.event = event;
        this.config = config;
    }

    public Event getEvent() {
        return event;
    }

    public EventConfigurationDTO getConfig() {
        return config;
    }
}
