/*
 * Passes unless the participation state is CANCELLED, and on failure builds a
 * ParticipationAlreadyCancelledException for the participant.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.ParticipationAlreadyCancelledException;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.util.ClientException;

public class ParticipationStateCanceableBookingRule extends BaseBookingRule {


    @Override
    public ClientException getException(final BookingRulesData data) {

        // Both branches pass the participant on, so a missing participant yields an exception
        // built with null.
        if (data.getParticipant() == null) {
            return new ParticipationAlreadyCancelledException(null);
        } else {
            return new ParticipationAlreadyCancelledException(data.getParticipant());
        }

    }

    @Override
    public boolean isValid(final BookingRulesData data) {

        return data.getParticipationState() != ParticipationState.CANCELLED;
    }
}
