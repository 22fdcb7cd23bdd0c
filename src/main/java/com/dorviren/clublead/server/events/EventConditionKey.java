/*
 * Immutable int key of an event condition that compares, hashes and prints by its id alone, so two
 * keys with the same id are equal and sort in numeric id order.
 */
package com.dorviren.clublead.server.events;

import java.io.Serializable;

/**
 * Key of an event condition, wrapping its id.
 */
public final class EventConditionKey implements Serializable, Comparable<EventConditionKey> {

    private static final long serialVersionUID = 1L;

    private final int id;

    public EventConditionKey(int id) {
        this.id = id;
    }

    public int toInt() {
        return id;
    }

    @Override
    public int compareTo(EventConditionKey other) {
        return Integer.compare(id, other.id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EventConditionKey && ((EventConditionKey) obj).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals because both look only at
        // the id.
        return id;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
