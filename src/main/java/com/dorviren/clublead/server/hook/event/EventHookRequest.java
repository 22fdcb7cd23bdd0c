/*
 * Serializable unit of hook work that bundles the executor to run, the event type and the event
 * data.
 */
package com.dorviren.clublead.server.hook.event;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;

public class EventHookRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The executor is a field, so it is serialized together with the request; EventHookExecutor
     * implements Serializable.
     */
    private final EventHookExecutor executor;
    private final EventData data;
    private final EventType<?> type;
    
    public EventHookRequest(EventHookExecutor executor, EventType<?> type, EventData data) {
        this.executor = executor;
        this.type = type;
        this.data = data;
    }
    
    public EventHookExecutor getExecutor() {
        return executor;
    }
    
    public EventData getData() {
        return data;
    }
    
    public EventType<?> getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints only the executor and the data; the event type is left out.
        return "EventHookRequest [executor=" + executor + ", data=" + data + "]";
    }
}
