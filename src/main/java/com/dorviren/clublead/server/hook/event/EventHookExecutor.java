/*
 * Base class for integration hooks that react to events. isExecutionCandidate filters an event
 * through three checks in order: the type must be listed in EventTypesForHook, it must be among
 * the subclass's required types, and the subclass's isValidEvent must accept it. Subclasses supply
 * the required types and may override the validation and the queue routing.
 */
package com.dorviren.clublead.server.hook.event;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookExecutor;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class EventHookExecutor implements IntegrationHookExecutor<EventType<?>, EventDataProvider, EventHookResult>, Serializable {

    private static final Logger log = LoggerFactory.getLogger(EventHookExecutor.class);

    /**
     * Final, so subclasses cannot override it and the gate order stays fixed. The isUsed check
     * must come first because EventTypesForHook.get throws IllegalArgumentException for an
     * unlisted type.
     */
    public final boolean isExecutionCandidate(EventType<?> type, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        if(!EventTypesForHook.isUsed(type)) {
            return false;
        }
        EventTypesForHook eventTypeForHook = EventTypesForHook.get(type);
        // If getRequiredEventTypes returns an empty array, every event is rejected here.
        if(!Arrays.asList(getRequiredEventTypes()).contains(eventTypeForHook)) {
            return false;
        }
        boolean isValidEvent = isValidEvent(type, dataContainer, callerKey);
        log.debug("Is it a valid event for executing integration hook? event type: {}, caller: {}, result: {}", type, callerKey, isValidEvent);
        return isValidEvent;
    }

    /**
     * The default accepts every event that passed the type checks.
     */
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        return true;
    }

    protected abstract EventTypesForHook[] getRequiredEventTypes();
    
    /**
     * The default routes every request to the NORMAL queue, and subclasses may return FREQUENT
     * instead.
     */
    public  EventHookQueueType getTargetQueueType(EventType<?> eventType, EventData eventData) {
        return EventHookQueueType.NORMAL;
    }

}
