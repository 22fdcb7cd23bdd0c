/*
 * Wraps a single CenterAndId and hands every conversion, comparison and text form to it. The int
 * and CenterKey factories funnel into of(FederatedIntegerKey), so all keys are built the same way.
 * The nullable helpers map null to null or to an absent Optional instead of throwing. toString and
 * toLoginName() both write the BOOKING_RESOURCE login name form, which fromNullableString parses
 * back.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Resource. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class ResourceKey implements Key<ResourceKey> {

    private static final long serialVersionUID = 1L;

    /**
     * The only state; it is final and set once in the private constructor.
     */
    private final CenterAndId centerAndId;

    private ResourceKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static ResourceKey of(final FederatedIntegerKey key) {
        return new ResourceKey(new CenterAndId(key));
    }

    public static ResourceKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    public static ResourceKey of(final CenterKey center, final int id) {
        // center.toInt() gives the int center id that the int factory expects.
        return of(center.toInt(), id);
    }

    public static ResourceKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<ResourceKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        return key == null ? Optional.<ResourceKey>absent() : Optional.of(of(key));
    }

    /**
     * Parses the form that toString writes, e.g. "100ss12".
     *
     * @return the key, or null if the text is null or is no subscription login name
     */
    public static ResourceKey fromNullableString(final String value) {
        if (value == null) {
            return null;
        }
        try {
            // Any RuntimeException from parsing becomes null, so malformed text and null input
            // give the same answer.
            return new ResourceKey(CenterAndId.parse(value, LoginNameType.BOOKING_RESOURCE));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static ResourceKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final ResourceKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<ResourceKey> key) {
        // The Optional here is Guava's and must itself be non-null, or calling isPresent throws
        // NullPointerException.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final ResourceKey key) {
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

    public String toLoginName(final LoginNameType type) {
        return centerAndId.toString(type);
    }

    /**
     * Gives the same text as toString().
     */
    public String toLoginName() {
        return centerAndId.toString(LoginNameType.BOOKING_RESOURCE);
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) is false; the class is final, so no
        // subclass can break symmetry.
        return obj instanceof ResourceKey && centerAndId.equals(((ResourceKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final ResourceKey o) {
        // A null argument throws NullPointerException when o.centerAndId is read.
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.BOOKING_RESOURCE);
    }
}
