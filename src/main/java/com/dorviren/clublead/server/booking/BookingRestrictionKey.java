/*
 * Immutable key for a booking restriction that holds a center, id and sub-id triple. It can be
 * built from a federated sub-key, from three ints, or by parsing a string as the
 * booking-restriction sub-login type. It converts back to a federated sub-key. Equality, hashing
 * and ordering all delegate to the triple, so keys built in different ways are equal when their
 * triples match.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

public final class BookingRestrictionKey implements Key<BookingRestrictionKey> {
    private static final long serialVersionUID = 1L;

    private final CenterAndIdAndSubId centerAndIdAndSubId;

    private BookingRestrictionKey(CenterAndIdAndSubId centerAndIdAndSubId) {
        this.centerAndIdAndSubId = centerAndIdAndSubId;
    }

    public static BookingRestrictionKey fromFederatedIntegerSubKey(FederatedIntegerSubKey key) {
        return new BookingRestrictionKey(new CenterAndIdAndSubId(key));
    }

    public static BookingRestrictionKey from(int center, int id, int subId) {
        return new BookingRestrictionKey(CenterAndIdAndSubId.of(center, id, subId));
    }

    public static BookingRestrictionKey fromString(String sanctionSubKey) {
        return new BookingRestrictionKey(
                CenterAndIdAndSubId.parse(sanctionSubKey, SubLoginNameType.BOOKING_RESTRICTION));
    }

    public FederatedIntegerSubKey toFederatedIntegerSubKey() {
        return centerAndIdAndSubId.toFederatedIntegerSubKey();
    }

    @Override
    public int compareTo(BookingRestrictionKey o) {
        // Ordering is the triple's own ordering.
        return centerAndIdAndSubId.compareTo(o.centerAndIdAndSubId);
    }

    @Override
    public int hashCode() {
        return centerAndIdAndSubId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null or a non-restriction object fails the instanceof test and yields false; this
        // agrees with hashCode, which also uses only the triple.
        return obj instanceof BookingRestrictionKey
                && centerAndIdAndSubId.equals(((BookingRestrictionKey) obj).centerAndIdAndSubId);
    }
}
