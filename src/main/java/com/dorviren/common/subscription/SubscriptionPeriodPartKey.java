/*
 * Wraps center, subscription id and part number in one FederatedIntegerSubKey and hands equality,
 * hash code, ordering and text to it. Unlike the single-id period keys, it implements Serializable
 * and Comparable directly rather than Key.
 */
package com.dorviren.common.subscription;

import java.io.Serializable;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * Immutable key of a period part of a subscription: center, subscription id and part number.
 * Equality, hash code and ordering rest on the three numbers.
 */
public final class SubscriptionPeriodPartKey implements Serializable, Comparable<SubscriptionPeriodPartKey> {

    private static final long serialVersionUID = 1L;

    private final FederatedIntegerSubKey key;

    public SubscriptionPeriodPartKey(final int center, final int id, final int subId) {
        // The arguments go in the order center, id, subId; swapping two of them gives a different
        // key.
        this.key = new FederatedIntegerSubKey(center, id, subId);
    }

    public FederatedIntegerSubKey toFederatedIntegerSubKey() {
        return key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Only another SubscriptionPeriodPartKey can equal this one.
        return obj instanceof SubscriptionPeriodPartKey && key.equals(((SubscriptionPeriodPartKey) obj).key);
    }

    @Override
    public int compareTo(final SubscriptionPeriodPartKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
