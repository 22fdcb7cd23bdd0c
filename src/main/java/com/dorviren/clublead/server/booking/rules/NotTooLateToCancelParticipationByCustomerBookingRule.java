/*
 * Decides whether a customer may still cancel a participation. Tentative participations always
 * pass; otherwise the current time must be strictly before getLastTime. The cutoff is the booking
 * start time when there is no time config, when the participant is on the waiting list, or when no
 * customer cancel stop setting exists. Otherwise the setting's transform derives it from the start
 * time and the booking's center. No override role is consulted, so the cutoff is never null.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToCancelByCustomerException;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule to check if participation can be canceled by Customer.
 */
public class NotTooLateToCancelParticipationByCustomerBookingRule extends BaseBookingRule {

    public NotTooLateToCancelParticipationByCustomerBookingRule() {
        this(Clocks.defaultClock());
    }


    /**
     * Package-private, so code in this package can supply the Clock stored in the clock field.
     */
    NotTooLateToCancelParticipationByCustomerBookingRule(final Clock clock) {
        this.clock = clock;
    }

    @Override
    public ClientException getException(final BookingRulesData data) {
        final long lastTime = getLastTime(data);
        return new TooLateToCancelByCustomerException(data.getBookingKey(), data.getBookingName(), lastTime);
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        // The || short-circuits, so no cutoff is computed for tentative participations.
        return data.getParticipationState() == ParticipationState.TENTATIVE || getCurrentTime() < getLastTime(data);
    }

    /**
     * @param data basic booking info and needed booking info from db
     * @return last time the customer can cancel the participation
     */
    public long getLastTime(final BookingRulesData data) {

        if (data.getTimeConfig() == null || data.isOnWaitingList()) {
            return getStartTime(data);
        }

        final TimeSetting timeSetting = data.getTimeConfig().getParticipationCancelStopCustomer();

        if (timeSetting == null) {
            return getStartTime(data);
        }

        return timeSetting.transform(getStartTime(data), data.getBookingKey().getCenter());
    }

}
