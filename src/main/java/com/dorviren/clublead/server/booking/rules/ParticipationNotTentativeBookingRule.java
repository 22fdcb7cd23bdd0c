/*
 * Refuses tentative participations and lets any other state pass, a null state included; the
 * failure is a ShowUpTentativeParticipationException carrying the participant.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.ShowUpTentativeParticipationException;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.util.ClientException;

public final class ParticipationNotTentativeBookingRule
        extends BaseBookingRule {
    @Override
    public ClientException getException(final BookingRulesData data) {
        return new ShowUpTentativeParticipationException(data
                .getParticipant());
    }


    @Override
    public boolean isValid(final BookingRulesData data) {
        return data.getParticipationState() != ParticipationState.TENTATIVE;
    }
}
