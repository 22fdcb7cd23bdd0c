/*
 * Checks that a customer self check-in moment lies strictly before a cutoff. The cutoff is the
 * booking start time when there is no time config or no customer showup stop setting. Otherwise it
 * is that setting's transform applied to the start time and the booking's center. No override role
 * is consulted.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToShowUpException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Checks if the time stamp is within the configured time when self check-in by customer is allowed
 *
 */
public final class NotTooLateToShowupByCustomerBookingRule
        extends BaseBookingRule {
    /**
     * Fixed at construction. A null argument is replaced by the current time at that moment, so a
     * reused instance keeps comparing against the same moment.
     */
    private final Long timeStamp;

    /**
     * @param timeStamp - If null, timeStamp is set to now.
     */
    public NotTooLateToShowupByCustomerBookingRule(@Nullable final Long timeStamp) {
        this.timeStamp = timeStamp != null ? timeStamp : Long.valueOf(getCurrentTime());
    }

    @Override
    public ClientException getException(final BookingRulesData data) {
        final long latestTime = getLatestTime(data);
        return new TooLateToShowUpException(data.getBookingKey(), data
                .getBookingName(), latestTime, data.getParticipant());
    }


    @Override
    public boolean isValid(final BookingRulesData data) {
        final long latestTime = getLatestTime(data);

        return timeStamp < latestTime;
    }

    private long getLatestTime(final BookingRulesData data) {
        if (data.getTimeConfig() == null) {
            return getStartTime(data);
        }

        final TimeSetting timeSetting = data.getTimeConfig().getParticipationShowupStopCustomer();

        if (timeSetting == null) {
            return getStartTime(data);
        }

        return timeSetting.transform(getStartTime(data), data.getBookingKey().getCenter());
    }
}
