/*
 * An immutable, serializable composite key made of a card key and an optional relation key; equals
 * and hashCode let it serve as a key in hashed collections.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public class CardSourceKey implements Serializable {

    private final FederatedIntegerSubKey cardKey;

    private final FederatedIntegerSubKey relationKey;

    /**
     * cardKey must not be null, because hashCode and equals dereference it; relationKey may be
     * null.
     */
    public CardSourceKey(FederatedIntegerSubKey cardKey, FederatedIntegerSubKey relationKey) {
        this.cardKey = cardKey;
        this.relationKey = relationKey;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + cardKey.hashCode();
        // The result is 31 * (31 + card hash) + relation hash, where a null relation key counts as
        // 0.
        result = prime * result + ((relationKey == null) ? 0 : relationKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes are compared exactly, so an instance of a subclass never equals a plain
        // CardSourceKey.
        if (getClass() != obj.getClass())
            return false;
        CardSourceKey other = (CardSourceKey) obj;
        if (!cardKey.equals(other.cardKey))
            return false;
        // Two null relation keys count as equal; a null key and a non-null key never do.
        if (relationKey == null) {
            if (other.relationKey != null)
                return false;
        } else if (!relationKey.equals(other.relationKey))
            return false;
        return true;
    }

    public FederatedIntegerSubKey getCardKey() {
        return cardKey;
    }

    public FederatedIntegerSubKey getRelationKey() {
        return relationKey;
    }

    @Override
    public String toString() {
        return "CardSourceKey{" + "cardKey=" + cardKey + ", relationKey=" + relationKey + '}';
    }

}
