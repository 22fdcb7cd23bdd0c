/*
 * Pairs an entity key with a center for one row of an apply step. Either part may be null.
 * toFederatedIntegerKey turns each known key kind into a federated key. equals and hashCode
 * compare both parts, so a key can index a map or a set.
 */
package com.dorviren.clublead.common.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * What one row of an apply step works on: the key of an entity, the center it belongs to, or
 * both. A step that creates entities has only the center.
 *
 * @param <K> the kind of entity key
 */
public final class ApplyKey<K extends Serializable> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final K entityKey;

    private final CenterKey centerKey;

    public ApplyKey(final K entityKey, final CenterKey centerKey) {
        this.entityKey = entityKey;
        this.centerKey = centerKey;
    }

    /**
     * @return the entity key, or null for a step that creates entities
     */
    public K getKey() {
        return entityKey;
    }

    /**
     * @return the center, or null when the key tells of none
     */
    public CenterKey getCenterKey() {
        return centerKey;
    }

    /**
     * @return the entity key as a federated key; a sub key (e.g. of a payment agreement) gives the
     *         key of its parent
     * @throws IllegalStateException if there is no entity key, or it is of another kind
     */
    public FederatedIntegerKey toFederatedIntegerKey() {
        // The checks run in order, and the first matching kind decides the result. A null key
        // matches none of them and reaches the throw.
        if (entityKey instanceof FederatedIntegerKey) {
            return (FederatedIntegerKey) entityKey;
        }
        if (entityKey instanceof FederatedIntegerSubKey) {
            return new FederatedIntegerKey((FederatedIntegerSubKey) entityKey);
        }
        if (entityKey instanceof PersonKey) {
            return ((PersonKey) entityKey).toFederatedIntegerKey();
        }
        if (entityKey instanceof SubscriptionKey) {
            return ((SubscriptionKey) entityKey).toFederatedIntegerKey();
        }
        if (entityKey instanceof CompanyKey) {
            return ((CompanyKey) entityKey).toFederatedIntegerKey();
        }
        if (entityKey instanceof EmployeeKey) {
            return ((EmployeeKey) entityKey).toFederatedIntegerKey();
        }
        if (entityKey instanceof PaymentAgreementKey) {
            // A payment agreement key becomes a sub key first, then is turned into a federated key
            // the same way a sub key is.
            return new FederatedIntegerKey(((PaymentAgreementKey) entityKey).toFederatedIntegerSubKey());
        }
        throw new IllegalStateException("No federated key for " + entityKey);
    }

    public boolean hasCenterKey() {
        return centerKey != null;
    }

    @Override
    public boolean equals(final Object obj) {
        // The type parameter isn't checked, so two keys made with different K still count as equal
        // when both parts are equal.
        if (!(obj instanceof ApplyKey)) {
            return false;
        }
        final ApplyKey<?> other = (ApplyKey<?>) obj;
        return Objects.equals(entityKey, other.entityKey) && Objects.equals(centerKey, other.centerKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityKey, centerKey);
    }

    @Override
    public String toString() {
        return "[ApplyKey: " + entityKey + " center=" + centerKey + "]";
    }
}
