/*
 * Checks that a staff showup timestamp lies strictly before a cutoff derived from the booking
 * start time. The review participation stop setting takes precedence over the staff showup stop
 * setting. When neither exists, or there is no time config, the start time itself is the cutoff.
 * getException reports the same cutoff together with the participant.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToShowUpException;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Checks if timeStamp is before latest time for Showing up for the booking
 */
public final class NotTooLateToShowupByStaffBookingRule
        extends BaseBookingRule {
    private final Long timeStamp;

    public NotTooLateToShowupByStaffBookingRule(final Long timeStamp) {
        // A null timestamp becomes the current time when the rule is built, not when isValid runs.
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

        // The Long field unboxes here; for example, timestamp 1000 against cutoff 1000 is invalid.
        return timeStamp < latestTime;
    }

    private long getLatestTime(final BookingRulesData data) {
        final TimeConfigDTO timeConfig = data.getTimeConfig();

        if (timeConfig == null) {
            return getStartTime(data);
        }

        final TimeSetting timeSetting;
        if (timeConfig.getReviewParticipationStop() != null) {
            timeSetting = timeConfig.getReviewParticipationStop();
        } else {
            timeSetting = timeConfig.getParticipationShowupStopStaff();
        }

        if (timeSetting == null) {
            return getStartTime(data);
        }

        return timeSetting.transform(getStartTime(data), data.getBookingKey().getCenter());
    }
}
