/*
 * Wraps a CenterAndId as a booking key; every accessor, conversion and comparison delegates to it.
 * The null-tolerant factories and converters map null to null or to an absent value. The text form
 * uses the BOOKING login name type both when written by toString and when read by fromString, so
 * the two round-trip.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Booking. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class BookingKey implements Key<BookingKey> {

    private static final long serialVersionUID = 1L;

    /**
     * The only state; because it is final, a key never changes after it is made and stays usable
     * as a hash key.
     */
    private final CenterAndId centerAndId;

    private BookingKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static BookingKey of(final FederatedIntegerKey key) {
        return new BookingKey(new CenterAndId(key));
    }

    public static BookingKey of(final int center, final int id) {
        // The int factory and the CenterKey factory both go through a FederatedIntegerKey, so
        // every key is built the same way.
        return of(new FederatedIntegerKey(center, id));
    }

    public static BookingKey of(final CenterKey center, final int id) {
        return of(center.toInt(), id);
    }

    public static BookingKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<BookingKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        return key == null ? Optional.<BookingKey>absent() : Optional.of(of(key));
    }

    /**
     * A null text gives an absent value; a text that does not parse throws.
     */
    public static Optional<BookingKey> fromNullableString(final String value) {
        return value == null ? Optional.<BookingKey>absent() : Optional.of(fromString(value));
    }

    /**
     * Parses the form that toString writes.
     */
    public static BookingKey fromString(final String value) {
        return new BookingKey(CenterAndId.parse(value, LoginNameType.BOOKING));
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static BookingKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final BookingKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<BookingKey> key) {
        // The Optional itself must not be null; only its absence maps to null.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final BookingKey key) {
        return key == null ? null : key.toString();
    }

    /**
     * @return the text of the key, as {@link #toString()}
     */
    public String format() {
        return toString();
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
        // The caller picks the login name type here, so the text differs from toString unless the
        // type is BOOKING.
        return centerAndId.toString(type);
    }

    public String toLoginName() {
        return centerAndId.toString(LoginNameType.BOOKING);
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        return obj instanceof BookingKey && centerAndId.equals(((BookingKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final BookingKey o) {
        // A null argument throws NullPointerException when its field is read.
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.BOOKING);
    }
}
