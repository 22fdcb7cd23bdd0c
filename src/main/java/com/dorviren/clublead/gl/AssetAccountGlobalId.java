/*
 * Wraps a non-null string identifier as a serializable value object. Equality, hashing and text
 * form all come straight from that string, so two instances built from the same string are
 * interchangeable as map keys.
 */
package com.dorviren.clublead.gl;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

public class AssetAccountGlobalId implements Serializable {

    private final String globalId;

    /**
     * A null argument throws NullPointerException here, so the other methods can use the string
     * without null checks.
     */
    public AssetAccountGlobalId(final String globalId) {
        Preconditions.checkNotNull(globalId);
        this.globalId = globalId;
    }

    public String getGlobalId() {
        return globalId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AssetAccountGlobalId)) {
            return false;
        }

        final AssetAccountGlobalId other = (AssetAccountGlobalId) obj;
        return Objects.equals(globalId, other.globalId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(globalId);
    }

    @Override
    public String toString() {
        return globalId;
    }
}
