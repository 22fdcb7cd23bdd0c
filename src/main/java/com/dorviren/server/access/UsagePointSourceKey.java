/*
 * Immutable wrapper around a CenterAndId that gives usage point sources a key type of their own.
 * Both factories build the same value, either from a federated key or from a raw center and id.
 * Every accessor, comparison and hash delegates to the wrapped value.
 */
package com.dorviren.server.access;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Federated key of a usage point source (a device or gate input through which members enter).
 * Equality, hash code and ordering rest on center and id.
 */
public final class UsagePointSourceKey implements Key<UsagePointSourceKey> {

    private static final long serialVersionUID = 1L;

    private final CenterAndId centerAndId;

    /**
     * Private, so instances come only from the of factories.
     */
    private UsagePointSourceKey(CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static UsagePointSourceKey of(FederatedIntegerKey key) {
        return new UsagePointSourceKey(new CenterAndId(key));
    }

    public static UsagePointSourceKey of(int center, int id) {
        return new UsagePointSourceKey(new CenterAndId(center, id));
    }

    public int getCenter() {
        return centerAndId.getCenter();
    }

    public CenterKey getCenterKey() {
        return centerAndId.getCenterKey();
    }

    public int getId() {
        return centerAndId.getId();
    }

    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }

    @Override
    public int compareTo(UsagePointSourceKey other) {
        return centerAndId.compareTo(other.centerAndId);
    }

    @Override
    public boolean equals(Object obj) {
        // A key of another type is never equal, even with the same center and id.
        return obj instanceof UsagePointSourceKey && centerAndId.equals(((UsagePointSourceKey) obj).centerAndId);
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public String toString() {
        return centerAndId.toString();
    }
}
