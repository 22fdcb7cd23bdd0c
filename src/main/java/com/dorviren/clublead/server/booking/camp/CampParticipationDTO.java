package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import java.io.Serializable;
import java.util.Objects;

/**
 * Immutable pair of a booking and the participation state in it. Both values are checked at
 * construction, so neither getter returns null.
 */
public final class CampParticipationDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final BookingKey bookingKey;
    private final ParticipationState state;

    /**
     * Constructor
     * @param bookingKey The key of the booking participated in/waitlisted for
     * @param state The state of the participation
     */
    public CampParticipationDTO(BookingKey bookingKey, ParticipationState state) {
        // Objects.requireNonNull throws NullPointerException here, so a missing key fails at
        // construction rather than when it is later read.
        this.bookingKey = Objects.requireNonNull(bookingKey);
        this.state = Objects.requireNonNull(state);
    }

    public BookingKey getBookingKey() {
        return bookingKey;
    }

    public ParticipationState getState() {
        return state;
    }
}
