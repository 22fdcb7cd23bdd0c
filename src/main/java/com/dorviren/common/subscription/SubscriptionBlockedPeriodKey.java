/*
 * Wraps one int id in an Id and hands equality, hash code and ordering to it, so the key works in
 * hash maps and sorted collections alike.
 */
package com.dorviren.common.subscription;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a blocked period of a subscription: its id. Equality, hash code and ordering rest on the id.
 */
public final class SubscriptionBlockedPeriodKey implements Key<SubscriptionBlockedPeriodKey> {

    private static final long serialVersionUID = 1L;

    private final Id key;

    public SubscriptionBlockedPeriodKey(final int id) {
        this.key = new Id(id);
    }

    public Id getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Only another SubscriptionBlockedPeriodKey can be equal; a freeze or reduced period key
        // with the same id is not.
        return obj instanceof SubscriptionBlockedPeriodKey && key.equals(((SubscriptionBlockedPeriodKey) obj).key);
    }

    @Override
    public int compareTo(final SubscriptionBlockedPeriodKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public String toString() {
        // Prints the bare id, e.g. 42 for new SubscriptionBlockedPeriodKey(42).
        return String.valueOf(key.getId());
    }
}
