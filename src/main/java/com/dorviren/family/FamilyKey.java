/*
 * Value key wrapping an int id. Equality, ordering and hash all use only the id, so keys with the
 * same id are interchangeable in sets, maps and sorted collections.
 */
package com.dorviren.family;

import java.io.Serializable;

/**
 * Immutable key of a family: its id.
 */
public final class FamilyKey implements Serializable, Comparable<FamilyKey> {

    private static final long serialVersionUID = 1L;

    private final int id;

    public FamilyKey(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public int compareTo(final FamilyKey o) {
        // Integer.compare avoids the overflow that subtracting ids would give, e.g.
        // Integer.MIN_VALUE minus 1.
        return Integer.compare(id, o.id);
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof FamilyKey && ((FamilyKey) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
