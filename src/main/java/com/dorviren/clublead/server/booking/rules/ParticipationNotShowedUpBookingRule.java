/*
 * Passes only while the participation is not marked as showed up; otherwise it yields a
 * ParticipantAlreadyShowedUpException carrying the participant.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.ParticipantAlreadyShowedUpException;

import dk.talnotia.eclub.util.ClientException;

public final class ParticipationNotShowedUpBookingRule extends BaseBookingRule {
    @Override
    public ClientException getException(final BookingRulesData data) {
        return new ParticipantAlreadyShowedUpException(data.getParticipant());
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        return !data.isShowedUp();
    }
}
