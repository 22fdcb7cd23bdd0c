package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateForParticipationRecurrenceInPastException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule that checks whether or not a participation can be deleted in the past (only recurrent participations)
 *
 */
public final class NotTooLateForParticipationRecurrenceInPastRule
        extends BaseBookingRule {

    @Override
    public ClientException getException(final BookingRulesData data) {
        final long latestTime = getLatestTime(data);
        return new TooLateForParticipationRecurrenceInPastException(
                data.getBookingKey(),
                data.getBookingName(),
                latestTime);
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        // Null means the employee holds the override role, so there is no cutoff and the check
        // passes.
        final Long latestTime = getLatestTime(data);

        if (latestTime == null) {
            return true;
        }

        final long now = getCurrentTime();
        return now < latestTime;
    }

    /**
     * Returns the latest time for the participation recurrence in the past, never earlier than the booking start.
     *
     * @param data basic booking info and needed booking info from db
     * @return null if the employee has the override role, else the latest time.
     */
    private Long getLatestTime(final BookingRulesData data) {

        // With no time config, or no span configured, the cutoff is the booking start itself.
        if (data.getTimeConfig() == null) {
            return getStartTime(data);
        }

        final TimeSetting timeSetting = data.getTimeConfig().getParticipationRecurrenceInPast();

        if (timeSetting == null || timeSetting.getSpan() == null) {
            return getStartTime(data);
        }

        // Checked only after a span is known, so the override role has no effect when no span is
        // configured.
        if (data.employeeHasOverrideRole(timeSetting.getRoleName())) {
            return null;
        }

        final Long tranformedTime = timeSetting
                .transform(getStartTime(data), data.getBookingKey().getCenter());
        // The cutoff is never before the start. For example, a setting that yields 09:00 for a
        // 10:00 start gives 10:00.
        return (tranformedTime < getStartTime(data)) ? getStartTime(data) : tranformedTime;
    }

}
