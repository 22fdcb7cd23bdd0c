/*
 * Decides whether the center may still cancel a participation. Tentative participations pass at
 * once; otherwise the current time must fall strictly before the cutoff from getLastTime. That
 * cutoff comes from the staff participation cancel stop setting and falls back to the booking
 * start time. It is null when the employee holds that setting's override role, which makes the
 * check pass. getException recomputes the same cutoff for the error.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToCancelByCenterException;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule to check if a participation that is not tentative can still be cancelled by the center.
 */
public class NotTooLateToCancelParticipationByCenterBookingRule extends BaseBookingRule {


    @Override
    public ClientException getException(final BookingRulesData data) {
        return new TooLateToCancelByCenterException(data.getBookingKey(), data.getBookingName(), getLastTime(data));
    }


    @Override
    public boolean isValid(final BookingRulesData data) {

        if (data.getParticipationState() == ParticipationState.TENTATIVE) {
            return true;
        }

        final Long latestTime = getLastTime(data);

        if (latestTime == null) {
            return true;
        }

        final long now = getCurrentTime();
        // The comparison is strict: if now equals the cutoff, the cancellation is refused.
        return now < latestTime;

    }


    public Long getLastTime(final BookingRulesData data) {

        if (data.getTimeConfig() == null) {
            return getStartTime(data);
        }

        final TimeSetting timeSetting = data.getTimeConfig().getParticipationCancelStopStaff();

        if (timeSetting != null && data.employeeHasOverrideRole(timeSetting.getRoleName())) {
            return null;
        }

        // A setting without a span is treated like no setting, so the start time is the cutoff.
        if (timeSetting != null && timeSetting.getSpan() != null) {
            return timeSetting.transform(getStartTime(data), data.getBookingKey().getCenter());
        }

        return getStartTime(data);
    }


}
