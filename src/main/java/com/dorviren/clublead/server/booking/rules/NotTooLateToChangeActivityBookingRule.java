package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToChangeActivityException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Checks that it is not too late to change the activity of the booking, using the booking cancel stop setting
 * and never later than the booking start.
 */
public class NotTooLateToChangeActivityBookingRule extends BaseBookingRule {

    @Override
    public ClientException getException(final BookingRulesData data) {
        return new TooLateToChangeActivityException(data.getBookingKey(),
                data.getBookingName(), getStartTime(data));
    }

    @Override
    public boolean isValid(final BookingRulesData data) {
        final Long lastTime = getLastTime(data);

        if (lastTime == null) {
            return true;
        }

        final long now = getCurrentTime();
        return now < Math.min(getStartTime(data), lastTime);

    }


    /**
     * @param data basic booking info and needed booking info from db
     * @return time to compare with now to see if changing the activity is ok or not
     */
    private Long getLastTime(final BookingRulesData data) {

        if (data.getTimeConfig() == null) {
            return getStartTime(data);
        }

        final TimeSetting cancelStop = data.getTimeConfig().getBookingCancelStop();

        if (cancelStop != null && data.employeeHasOverrideRole(cancelStop.getRoleName())) {
            return null;
        }

        if (cancelStop != null && cancelStop.getSpan() != null) {
            return cancelStop.transform(getStartTime(data), data.getBookingKey().getCenter());
        }

        return getStartTime(data);
    }
}
