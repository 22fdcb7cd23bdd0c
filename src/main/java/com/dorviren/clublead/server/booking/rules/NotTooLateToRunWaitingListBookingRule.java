package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToRunWaitingListException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule that checks whether the waiting list can be run on booking
 */
public class NotTooLateToRunWaitingListBookingRule extends BaseBookingRule {

    @Override
    public ClientException getException(final BookingRulesData data) {
        final long latestRunTime = getLatestRunTime(data);
        return new TooLateToRunWaitingListException(
                data.getBookingKey(),
                data.getBookingName(),
                latestRunTime);
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        final long latestRunTime = getLatestRunTime(data);

        final long now = getCurrentTime();
        // No override role is consulted. The comparison is strict, so a run at exactly the cutoff
        // is refused.
        return now < latestRunTime;
    }

    /**
     * @param data basic booking data and data needed from db for the booking
     * @return latest time stamp at which the waiting list can run
     */
    private long getLatestRunTime(final BookingRulesData data) {

        if (data.getTimeConfig() == null) {
            return getStartTime(data);
        }

        // Shares the staff show-up stop setting, so the waiting list can run only while staff
        // show-up is still open.
        final TimeSetting timeSetting = data.getTimeConfig().getParticipationShowupStopStaff();

        if (timeSetting == null) {
            return getStartTime(data);
        }

        return timeSetting.transform(getStartTime(data), data.getBookingKey().getCenter());
    }
}
