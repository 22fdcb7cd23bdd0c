/*
 * Wraps a FederatedIntegerSubKey as a value key. Equality, hashing and ordering use only the
 * center, id and sub id ints. The constructor builds its own FederatedIntegerSubKey from the three
 * numbers, and toFederatedIntegerSubKey builds another, so the wrapped instance is never handed to
 * callers. Text in both directions goes through SubLoginNameType.PAYMENT_AGREEMENT.
 */
package com.dorviren.clublead.common.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

import java.io.Serializable;

/**
 * Immutable key of a payment agreement: the account receivable's center and id and the
 * agreement's sub id. Keys are made through the static factories only.
 */
public final class PaymentAgreementKey implements Serializable, Comparable<PaymentAgreementKey>, Key<PaymentAgreementKey> {

    private static final long serialVersionUID = 1L;

    private final FederatedIntegerSubKey key;

    private PaymentAgreementKey(final FederatedIntegerSubKey key) {
        // Reading the three values of a null key throws NullPointerException.
        // fromNullableFederatedIntegerSubKey is the path to use when the key may be missing.
        this.key = new FederatedIntegerSubKey(key.getCenter(), key.getId(), key.getSubId());
    }

    public static PaymentAgreementKey of(final FederatedIntegerSubKey key) {
        return new PaymentAgreementKey(key);
    }

    public static PaymentAgreementKey from(final int center, final int id, final int subId) {
        return new PaymentAgreementKey(new FederatedIntegerSubKey(center, id, subId));
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<PaymentAgreementKey> fromNullableFederatedIntegerSubKey(final FederatedIntegerSubKey key) {
        return key == null ? Optional.<PaymentAgreementKey>absent() : Optional.of(of(key));
    }

    /**
     * Parses the form that toString writes, e.g. "100ar12pa1".
     */
    public static PaymentAgreementKey fromString(final String text) {
        return new PaymentAgreementKey(SubLoginNameType.PAYMENT_AGREEMENT.parse(text));
    }

    public FederatedIntegerSubKey toFederatedIntegerSubKey() {
        return new FederatedIntegerSubKey(key.getCenter(), key.getId(), key.getSubId());
    }

    public int getCenter() {
        return key.getCenter();
    }

    public CenterKey getCenterKey() {
        return CenterKey.of(key.getCenter());
    }

    public int getId() {
        return key.getId();
    }

    public int getSubId() {
        return key.getSubId();
    }

    public String toLoginName(final SubLoginNameType type) {
        // Any other login name type renders the same three numbers in that type's form;
        // getFormatted and toString are the PAYMENT_AGREEMENT case.
        return type.toLoginName(key);
    }

    /**
     * Human readable form, the payment agreement login name.
     */
    public String getFormatted() {
        return SubLoginNameType.PAYMENT_AGREEMENT.toLoginName(key);
    }

    @Override
    public int hashCode() {
        // For example, center 100, id 12 and sub id 1 give (100*31 + 12)*31 + 1 = 96473. Overflow
        // on large values only wraps around, which still agrees with equals.
        return (key.getCenter() * 31 + key.getId()) * 31 + key.getSubId();
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof PaymentAgreementKey)) {
            return false;
        }
        final PaymentAgreementKey other = (PaymentAgreementKey) obj;
        return key.getCenter() == other.key.getCenter() && key.getId() == other.key.getId()
                && key.getSubId() == other.key.getSubId();
    }

    @Override
    public int compareTo(final PaymentAgreementKey o) {
        // Order is by center, then id, then sub id: 100/12/9 sorts before 100/13/0. A null
        // argument throws NullPointerException.
        int result = Integer.compare(key.getCenter(), o.key.getCenter());
        if (result == 0) {
            result = Integer.compare(key.getId(), o.key.getId());
        }
        return result == 0 ? Integer.compare(key.getSubId(), o.key.getSubId()) : result;
    }

    @Override
    public String toString() {
        return getFormatted();
    }
}
