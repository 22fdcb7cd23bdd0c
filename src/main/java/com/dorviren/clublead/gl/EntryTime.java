/*
 * Immutable, ordered wrapper for a positive long time value. Equality, hashing, ordering and text
 * all delegate to the boxed Long.
 */
package com.dorviren.clublead.gl;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class EntryTime implements Comparable<EntryTime>, Serializable {

    private static final long serialVersionUID = -2349341087492L;

    private final Long entryTime;

    /**
     * Zero and negative values throw IllegalArgumentException, so every instance holds a value of
     * at least 1.
     */
    public EntryTime(final long entryTime) {
        Preconditions.checkArgument(entryTime > 0, "The entry time must be positive");
        this.entryTime = entryTime;
    }

    @Override
    public int compareTo(final EntryTime o) {
        return this.entryTime.compareTo(o.entryTime);
    }

    /**
     * Returns the boxed field, which is never null because the constructor always sets it.
     */
    public Long toLong() {
        return entryTime;
    }

    @Override
    public String toString() {
        return entryTime.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof EntryTime)) {
            return false;
        }

        final EntryTime other = (EntryTime) obj;
        return this.entryTime.equals(other.entryTime);
    }

    @Override
    public int hashCode() {
        return this.entryTime.hashCode();
    }
}
