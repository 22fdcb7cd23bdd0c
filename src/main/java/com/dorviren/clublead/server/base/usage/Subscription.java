/*
 * An immutable wrapper around a subscription key whose identity is the key alone, so instances can
 * serve as keys in hash maps and sets. The constructor refuses a null key, which lets equals and
 * hashCode dereference it without checks.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Value object for a subscription of a {@link Person} known to an access point; equality and hash
 * use the subscription key.
 */
public final class Subscription implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FederatedIntegerKey key;

    public Subscription(final FederatedIntegerKey key) {
        this.key = Objects.requireNonNull(key, "key");
    }

    public FederatedIntegerKey getKey() {
        return this.key;
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof also rejects null, so equals(null) is false. Because the class is final, no
        // subclass can make the comparison asymmetric.
        return obj instanceof Subscription && this.key.equals(((Subscription) obj).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Subscription{key=...} through the toStringHelper of Guava.
        return MoreObjects.toStringHelper(this).add("key", this.key).toString();
    }
}
