/*
 * An immutable, serializable value that pairs a card identity string with the method used to read
 * it. Two cards are equal only when both fields match, and either field may be null. toString
 * never prints the identity.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.io.Serializable;
import java.util.Objects;

public final class Card implements Serializable {

    private final String identity;
    private final IdentityMethod identityMethod;

    public Card(final String identity, final IdentityMethod identityMethod) {
        super();
        this.identity = identity;
        this.identityMethod = identityMethod;
    }

    public String getIdentity() {
        return this.identity;
    }

    public IdentityMethod getIdentityMethod() {
        return this.identityMethod;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card)) {
            return false;
        }
        final Card other = (Card)obj;
        // Objects.equals allows null in either field, so two cards with null identity and the same
        // method are equal.
        return Objects.equals(this.identity, other.identity) && Objects.equals(this.identityMethod, other.identityMethod);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.identity, this.identityMethod);
    }

    @Override
    public String toString() {
        // The identity is replaced by "<hidden>", so logging a Card does not expose the card
        // number, while the method is still shown.
        return MoreObjects.toStringHelper(this).add("identity", "<hidden>").add("identityMethod", this.identityMethod).toString();
    }
}
