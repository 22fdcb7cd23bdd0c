/*
 * Refuses participations only when the booking's normal capacity is exactly zero, and reports the
 * booking key and name.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.ParticipantsNotAllowedException;

import dk.talnotia.eclub.util.ClientException;

/**
 * Read more on {@link ParticipantsNotAllowedException}
 *
 */
public final class ParticipationsAllowedBookingRule
        extends BaseBookingRule {
    @Override
    public ClientException getException(final BookingRulesData data) {
        return new ParticipantsNotAllowedException(data.getBookingKey(),
                data.getBookingName());
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        // Comparing from the Integer side makes a null capacity count as allowed;
        // getParticipationStatus itself must not return null.
        return !Integer.valueOf(0).equals(
                data.getParticipationStatus().getNormalCapacity());
    }
}
