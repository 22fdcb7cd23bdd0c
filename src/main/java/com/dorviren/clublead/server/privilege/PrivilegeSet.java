/*
 * Keeps an immutable, serializable copy of a privilege set's id, name, scope and restrictions,
 * compared and hashed by id alone.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the privilege checks need of the set a privilege belongs to, detached from the entity so
 * it can be cached: id, name, scope and the set's frequency and time restrictions.
 */
public final class PrivilegeSet implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All fields are final and set once in the constructor, and nulls are kept as passed.
     */
    private final int id;
    private final String name;
    private final Scope scope;
    private final PrivilegeTimeRestriction frequencyRestriction;
    private final Schedule timeRestriction;

    /**
     * No argument is checked; either restriction may be null to mean none.
     */
    public PrivilegeSet(int id, String name, Scope scope, PrivilegeTimeRestriction frequencyRestriction, Schedule timeRestriction) {
        this.id = id;
        this.name = name;
        this.scope = scope;
        this.frequencyRestriction = frequencyRestriction;
        this.timeRestriction = timeRestriction;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Scope getScope() {
        return scope;
    }

    /** How often the set's privileges may be used; null when unlimited. */
    public PrivilegeTimeRestriction getFrequencyRestriction() {
        return frequencyRestriction;
    }

    /** When the set's privileges may be used; null when always. */
    public Schedule getTimeRestriction() {
        return timeRestriction;
    }

    /** Sets are equal when their ids are. */
    @Override
    public boolean equals(Object obj) {
        // Two copies of the same set taken before and after a rename are equal, so map and set
        // lookups treat them as one.
        return obj instanceof PrivilegeSet && ((PrivilegeSet) obj).id == id;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(id) is the id itself, which matches equals.
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        // Set 5 named Gold prints as PrivilegeSet[5, Gold].
        return "PrivilegeSet[" + id + ", " + name + "]";
    }
}
