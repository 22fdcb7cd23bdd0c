/*
 * Wraps a federated sub-key as a value object. Both the constructor and getKey build a new
 * FederatedIntegerSubKey from the one given, so no caller ever holds the stored instance.
 * Equality, hashing and text all delegate to the wrapped key.
 */
package com.dorviren.family;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

/**
 * Immutable key of a person's membership of a family: the key of the family relation.
 */
public final class FamilyRelationKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FederatedIntegerSubKey key;

    public FamilyRelationKey(final FederatedIntegerSubKey key) {
        this.key = new FederatedIntegerSubKey(key);
    }

    /**
     * @return a copy of the relation's key
     */
    public FederatedIntegerSubKey getKey() {
        return new FederatedIntegerSubKey(key);
    }

    @Override
    public boolean equals(final Object obj) {
        // Only another FamilyRelationKey with an equal inner key matches; a null argument fails
        // instanceof and gives false.
        return obj instanceof FamilyRelationKey && key.equals(((FamilyRelationKey) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
