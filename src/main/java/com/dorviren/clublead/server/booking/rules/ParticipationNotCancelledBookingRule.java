/*
 * Passes for every participation state except CANCELLED, a null state included, and reports the
 * participant in a ParticipationCancelledException when it fails.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.ParticipationCancelledException;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.util.ClientException;

/**
 * Valid if participation is not {@link ParticipationState#CANCELLED}
 */
public class ParticipationNotCancelledBookingRule extends BaseBookingRule {

    @Override
    public ClientException getException(final BookingRulesData data) {
        // Only the participant is reported, not the booking key or name.
        return new ParticipationCancelledException(data.getParticipant());
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        return data.getParticipationState() != ParticipationState.CANCELLED;
    }
}
