/*
 * Immutable serializable pair of a booking's federated key and an end date, both set once in the
 * constructor and only read afterwards.
 */
package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class BookingRecurrenceUpdateDTO implements Serializable {

    private final FederatedIntegerKey bookingKey;
    private final SimpleDate endDate;

    public BookingRecurrenceUpdateDTO(FederatedIntegerKey bookingKey, SimpleDate endDate) {
        this.bookingKey = bookingKey;
        this.endDate = endDate;
    }

    public FederatedIntegerKey getBookingKey() {
        return bookingKey;
    }

    public SimpleDate getEndDate() {
        return endDate;
    }

}
