/*
 * Wraps a center id as a typed key. of and the constructor take an int, fromNullable turns a
 * possibly null Integer into a Guava Optional, and getScopeKey maps the key to the CENTER scope of
 * the same id.
 */
package com.dorviren.clublead.common.base.scope;

import java.io.Serializable;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeType;

/**
 * Immutable key of a center. Equality, hash code and ordering rest on the center id alone.
 */
public final class CenterKey implements Serializable, Comparable<CenterKey>, Key<CenterKey> {

    private static final long serialVersionUID = 1L;

    private final int center;

    public CenterKey(final int center) {
        this.center = center;
    }

    public static CenterKey of(final int center) {
        return new CenterKey(center);
    }

    /**
     * A null id gives an absent value instead of throwing.
     */
    public static Optional<CenterKey> fromNullable(final Integer center) {
        if (center == null) {
            return Optional.absent();
        }
        // Unboxes the Integer; only null needs the absent branch.
        return Optional.of(new CenterKey(center));
    }

    public int toInt() {
        return center;
    }

    /**
     * Same value as toInt, boxed.
     */
    public Integer get() {
        return center;
    }

    /**
     * The scope of this center.
     */
    public ScopeKey getScopeKey() {
        // Builds a new ScopeKey on every call; center 7 gives the CENTER scope with id 7.
        return new ScopeKey(ScopeType.CENTER, center);
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, e.g. center 42 hashes to 42, which matches equals.
        return center;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof CenterKey && ((CenterKey) obj).center == center;
    }

    @Override
    public int compareTo(final CenterKey o) {
        return Integer.compare(center, o.center);
    }

    @Override
    public String toString() {
        // Prints only the number, so the text gives no sign that it is a center key.
        return String.valueOf(center);
    }
}
