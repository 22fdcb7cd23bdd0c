/*
 * Wraps a CenterAndId as the key of a subscription type, which shares its center and id with the
 * product it is sold as, so the key converts freely to and from ProductKey and
 * FederatedIntegerKey. Every factory except fromString ends in of(FederatedIntegerKey). fromString
 * parses the PRODUCT login-name form that toString writes, so text written by toString reads back
 * to an equal key. The static orNull, toString and Optional helpers pass a null or absent value
 * through instead of calling a method on it.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a SubscriptionType. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class SubscriptionTypeKey implements Key<SubscriptionTypeKey> {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only state. equals, hashCode and compareTo all delegate to it, so the ordering
     * agrees with equality.
     */
    private final CenterAndId centerAndId;

    private SubscriptionTypeKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    /**
     * This is the base factory that the int, CenterKey and ProductKey overloads and
     * fromFederatedIntegerKey all reach.
     */
    public static SubscriptionTypeKey of(final FederatedIntegerKey key) {
        return new SubscriptionTypeKey(new CenterAndId(key));
    }

    /**
     * @return the key of the subscription type sold as the product (they share center and id)
     */
    public static SubscriptionTypeKey of(final ProductKey key) {
        return of(key.toFederatedIntegerKey());
    }

    public static SubscriptionTypeKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    /**
     * The center goes through center.toInt(), so a CenterKey and its int value give equal keys.
     */
    public static SubscriptionTypeKey of(final CenterKey center, final int id) {
        return of(center.toInt(), id);
    }

    public static SubscriptionTypeKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<SubscriptionTypeKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        return key == null ? Optional.<SubscriptionTypeKey>absent() : Optional.of(of(key));
    }

    /**
     * A null text gives an absent value; a text that does not parse throws.
     */
    public static Optional<SubscriptionTypeKey> fromNullableString(final String value) {
        return value == null ? Optional.<SubscriptionTypeKey>absent() : Optional.of(fromString(value));
    }

    /**
     * Parses the form that toString writes.
     */
    public static SubscriptionTypeKey fromString(final String value) {
        return new SubscriptionTypeKey(CenterAndId.parse(value, LoginNameType.PRODUCT));
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static SubscriptionTypeKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final SubscriptionTypeKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<SubscriptionTypeKey> key) {
        // The Optional itself must not be null; only an absent value maps to null.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final SubscriptionTypeKey key) {
        return key == null ? null : key.toString();
    }

    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }

    /**
     * A subscription type is a product; its key as a product key.
     */
    public ProductKey toProductKey() {
        return ProductKey.fromSubscriptionTypeKey(this);
    }

    public CenterKey getCenterKey() {
        return centerAndId.getCenterKey();
    }

    /**
     * Same value as getCenterKey.
     */
    public CenterKey toCenterKey() {
        return centerAndId.getCenterKey();
    }

    public int getCenter() {
        return centerAndId.getCenter();
    }

    /**
     * Same value as getCenter.
     */
    public int getCenterId() {
        return centerAndId.getCenter();
    }

    public int getId() {
        return centerAndId.getId();
    }

    /**
     * Renders the same center and id in another login-name form. fromString parses only the
     * PRODUCT form, which is what toLoginName() and toString give.
     */
    public String toLoginName(final LoginNameType type) {
        return centerAndId.toString(type);
    }

    public String toLoginName() {
        return centerAndId.toString(LoginNameType.PRODUCT);
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof SubscriptionTypeKey && centerAndId.equals(((SubscriptionTypeKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final SubscriptionTypeKey o) {
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.PRODUCT);
    }
}
