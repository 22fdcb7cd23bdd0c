package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.Booking;

/**
 * One booking (day or elective) of a camp with the number of places taken on it.
 */
public final class CampBookingDetails {

    private final Booking booking;
    private final int booked;

    public CampBookingDetails(Booking booking, int booked) {
        this.booking = booking;
        this.booked = booked;
    }

    public Booking getBooking() {
        return booking;
    }

    /** Places taken by participations that are not cancelled. */
    public int getBooked() {
        return booked;
    }
}
