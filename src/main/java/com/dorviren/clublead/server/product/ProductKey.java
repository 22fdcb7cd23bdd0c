/*
 * Wraps a single CenterAndId, which does all the parsing, formatting and comparing. The factories
 * convert from federated keys, from a center plus an id, from text and from subscription type
 * keys, and the static helpers carry null or absent values through in both directions.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Product. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class ProductKey implements Key<ProductKey> {

    private static final long serialVersionUID = 1L;

    private final CenterAndId centerAndId;

    private ProductKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static ProductKey of(final FederatedIntegerKey key) {
        // Every factory except fromString ends up here.
        return new ProductKey(new CenterAndId(key));
    }

    public static ProductKey of(final int center, final int id) {
        // For example, of(1, 42) and of(new FederatedIntegerKey(1, 42)) give equal keys.
        return of(new FederatedIntegerKey(center, id));
    }

    public static ProductKey of(final CenterKey center, final int id) {
        // Only the center key's int is used.
        return of(center.toInt(), id);
    }

    public static ProductKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<ProductKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        return key == null ? Optional.<ProductKey>absent() : Optional.of(of(key));
    }

    /**
     * A null text gives an absent value; a text that does not parse throws.
     */
    public static Optional<ProductKey> fromNullableString(final String value) {
        return value == null ? Optional.<ProductKey>absent() : Optional.of(fromString(value));
    }

    /**
     * Parses the form that toString writes.
     */
    public static ProductKey fromString(final String value) {
        // The PRODUCT login name type here matches the one that toString uses.
        return new ProductKey(CenterAndId.parse(value, LoginNameType.PRODUCT));
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static ProductKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final ProductKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<ProductKey> key) {
        // A null Optional throws here; only an absent one maps to null.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final ProductKey key) {
        // Being static, this can take null, where calling toString on a null key would throw.
        return key == null ? null : key.toString();
    }

    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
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

    public CenterAndId getCenterAndID() {
        // Hands out the held CenterAndId instance itself.
        return centerAndId;
    }

    public String toLoginName(final LoginNameType type) {
        // Formats with the given login name type; toString is the PRODUCT case.
        return centerAndId.toString(type);
    }

    public String toLoginName() {
        return centerAndId.toString(LoginNameType.PRODUCT);
    }

    @Override
    public int hashCode() {
        // Hashing, equality and ordering all delegate to CenterAndId, so they agree with one
        // another as far as CenterAndId's own methods do.
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // A ProductKey never equals a bare CenterAndId or FederatedIntegerKey, only another
        // ProductKey.
        return obj instanceof ProductKey && centerAndId.equals(((ProductKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final ProductKey o) {
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.PRODUCT);
    }

    /**
     * A subscription type is a product; its key as a product key.
     */
    public static ProductKey fromSubscriptionTypeKey(final SubscriptionTypeKey key) {
        // The subscription type's center and id carry over unchanged.
        return of(key.toFederatedIntegerKey());
    }
}
