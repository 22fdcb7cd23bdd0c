package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.exceptions.TooLateToCancelBookingException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Checks that it is not too late to cancel the booking; planned bookings can always be cancelled.
 */
public class NotTooLateToCancelBookingBookingRule extends BaseBookingRule {


    @Override
    public ClientException getException(final BookingRulesData data) {
        return new TooLateToCancelBookingException(data.getBookingKey(), data.getBookingName(), getLastTime(data));
    }


    @Override
    public boolean isValid(final BookingRulesData data) {

        // Planned bookings pass, whatever the time or config.
        if (data.getBookingState() == BookingState.PLANNED) {
            return true;
        }

        final Long lastTime = getLastTime(data);

        // Null means the employee holds the override role on the cancel stop setting.
        if (lastTime == null) {
            return true;
        }

        final long now = getCurrentTime();
        return now < lastTime;
    }


    /**
     * @param data basic booking info and needed booking info from db
     * @return last time for cancellation
     */
    private Long getLastTime(final BookingRulesData data) {

        if (data.getTimeConfig() == null) {
            return getStartTime(data);
        }

        final TimeSetting cancelStop = data.getTimeConfig().getBookingCancelStop();

        // The override role is checked before the span, so it applies even when no span is
        // configured.
        if (cancelStop != null && data.employeeHasOverrideRole(cancelStop.getRoleName())) {
            return null;
        }

        if (cancelStop != null && cancelStop.getSpan() != null) {
            return cancelStop.transform(getStartTime(data), data.getBookingKey().getCenter());
        }

        // Without a usable cancel stop setting, cancelling is allowed until the booking start.
        return getStartTime(data);
    }
}
