/*
 * Serializable value that carries one staff substitution request: the booking, the staff member
 * being replaced, the replacement, and which bookings of the series the change covers. All fields
 * are final and set only by the constructor. toString lists all four fields.
 */
package com.dorviren.clublead.server.booking;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

public class BookingSubstitutionDTO implements Serializable {

    private final BookingKey bookingKey;
    private final PersonKey existingStaffKey;
    private final PersonKey newStaffKey;
    /**
     * This is the same selection type that the booking service's bulk update methods take.
     */
    private final BookingsToChange bookingsToChange;

    public BookingSubstitutionDTO(
            BookingKey bookingKey,
            PersonKey existingStaffKey,
            PersonKey newStaffKey,
            BookingsToChange bookingsToChange) {
        this.bookingKey = bookingKey;
        this.existingStaffKey = existingStaffKey;
        this.newStaffKey = newStaffKey;
        this.bookingsToChange = bookingsToChange;
    }

    public BookingKey getBookingKey() {
        return bookingKey;
    }

    public PersonKey getNewStaffKey() {
        return newStaffKey;
    }

    public PersonKey getExistingStaffKey() {
        return existingStaffKey;
    }

    public BookingsToChange getBookingsToChange() {
        return bookingsToChange;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("bookingKey", bookingKey)
                .add("existingStaffKey", existingStaffKey)
                .add("newStaffKey", newStaffKey)
                .add("bookingsToChange", bookingsToChange)
                .toString();
    }
}
