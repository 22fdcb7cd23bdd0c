/*
 * Wraps one int id in an Id and hands equality, hash code and ordering to it, so the key works in
 * hash maps and sorted collections alike.
 */
package com.dorviren.common.subscription;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a reduced (free) period of a subscription: its id. Equality, hash code and ordering rest on the id.
 */
public final class SubscriptionReducedPeriodKey implements Key<SubscriptionReducedPeriodKey> {

    private static final long serialVersionUID = 1L;

    private final Id key;

    public SubscriptionReducedPeriodKey(final int id) {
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
        // Only another SubscriptionReducedPeriodKey can be equal; a blocked or freeze period key
        // with the same id is not.
        return obj instanceof SubscriptionReducedPeriodKey && key.equals(((SubscriptionReducedPeriodKey) obj).key);
    }

    @Override
    public int compareTo(final SubscriptionReducedPeriodKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public String toString() {
        // Prints the bare id, e.g. 42 for new SubscriptionReducedPeriodKey(42).
        return String.valueOf(key.getId());
    }
}
