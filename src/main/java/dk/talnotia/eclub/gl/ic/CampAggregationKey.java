/*
 * Serializable value key combining a person key and a booking program key. Equality and hashing
 * use both fields and treat two nulls as equal, so two keys match only when they hold the same
 * person and the same program.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * An aggregation key used for camp bookings.
 */
public final class CampAggregationKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final PersonKey personKey;
    private final BookingProgramKey bookingProgramKey;

    public CampAggregationKey(PersonKey personKey, BookingProgramKey bookingProgramKey) {
        this.personKey = personKey;
        this.bookingProgramKey = bookingProgramKey;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields keeps hashCode consistent with equals, and a key
        // with both fields null still hashes without error.
        return Objects.hash(
                personKey, bookingProgramKey);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CampAggregationKey) {
            final CampAggregationKey that = (CampAggregationKey) object;

            return Objects.equals(this.personKey, that.personKey)
                    && Objects.equals(this.bookingProgramKey, that.bookingProgramKey);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("personKey", personKey)
                .add("bookingProgramKey", bookingProgramKey)
                .toString();
    }
}
