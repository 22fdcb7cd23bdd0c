/*
 * Serializable value that pairs a seat with its type and a flag for whether it is booked. The
 * three fields are final and set only in the constructor. equals, hashCode and toString all use
 * the same three fields, so two instances with equal seat, type and flag match as map keys or set
 * members.
 */
package com.dorviren.clublead.server.booking.resource;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public class SeatWithAvailabilityDTO implements Serializable {

    private final SeatDTO seat;
    private final SeatType type;
    private final boolean isBooked;

    public SeatWithAvailabilityDTO(SeatDTO seat, SeatType type,
            boolean isBooked) {
        this.seat = seat;
        this.type = type;
        this.isBooked = isBooked;
    }

    public SeatDTO getSeat() {
        return seat;
    }

    public SeatType getType() {
        return type;
    }

    public boolean isBooked() {
        return isBooked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SeatWithAvailabilityDTO that = (SeatWithAvailabilityDTO) o;
        // A null seat or type equals only another null. The boolean is boxed by Objects.equals,
        // which compares the same as ==.
        return Objects.equals(seat, that.seat) &&
               Objects.equals(type, that.type) &&
               Objects.equals(isBooked, that.isBooked);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seat, type, isBooked);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("seat", seat)
                          .add("type", type)
                          .add("isBooked", isBooked)
                          .toString();
    }
}
