/*
 * Read-only holder that pairs one camp booking with its count of taken places and the product that
 * sells it; CampDetails holds a list of these. The constructor neither checks nor copies anything.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.Booking;

/**
 * One booking (day or elective) of a camp with the number of places taken on it and the product
 * (with its price) that is sold for it.
 */
public final class CampBookingDetails {

    private final Booking booking;
    private final int booked;
    private final CampActivityProduct product;

    public CampBookingDetails(Booking booking, int booked, CampActivityProduct product) {
        this.booking = booking;
        this.booked = booked;
        this.product = product;
    }

    public Booking getBooking() {
        return booking;
    }

    /** Places taken by participations that are not cancelled. */
    public int getBooked() {
        return booked;
    }

    /** The product sold for the booking, with its price. */
    public CampActivityProduct getProduct() {
        return product;
    }
}
