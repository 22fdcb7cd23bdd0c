package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToCancelProgramParticipationException;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rule for allowing canceling of course participations which are within a configurable time.
 */
public class NotTooLateToCancelProgramParticipationBookingRule extends BaseBookingRule {

    private static final Logger log = LoggerFactory.getLogger(NotTooLateToCancelProgramParticipationBookingRule.class);

    @Override
    public boolean isValid(final BookingRulesData data) {

        // Only non-tentative camp or course participations are checked; everything else passes.
        if (!data.isCampOrCourse() || !participationIsNotTentative(data)) {
            return true;
        }
        final Long latestTime = getLastTime(data);

        if (latestTime == null) {
            return true;
        }

        final long now = getCurrentTime();
        return now < latestTime;
    }

    /**
     * Returns the start time of the recurring version of the course booking.
     *
     * @param data basic data and data needed from db
     * @return the start time in miliseconds
     */
    private long getRecurringParticipationStartTime(final BookingRulesData data) {

        // Without recurring info this logs a warning and returns 0, so an unshifted cutoff is 0
        // and the check then fails.
        if (data.getRecurringParticipationInfo().isPresent()) {
            return data.getRecurringParticipationInfo().get().getStartTimeInMiliseconds();
        } else {
            log.warn("Course participations should always have a corresponding recurrent participation. \n {} \n {}",
                    data.getParticipant(), data.getBookingKey());
        }

        return 0;
    }

    private boolean participationIsNotTentative(final BookingRulesData data) {
        return data.getParticipationState() != ParticipationState.TENTATIVE;
    }

    /**
     * @param data basic data and data needed from db
     * @return the last time a participation can be canceled.
     */
    private Long getLastTime(final BookingRulesData data) {

        // The cutoff is based on the start of the recurring participation, not on this booking's
        // start.
        if (data.getTimeConfig() == null) {
            return getRecurringParticipationStartTime(data);
        }

        final TimeSetting timeSetting = data.getTimeConfig().getProgramCancellationStop();

        // The override role is checked before the span, so it applies even when no span is
        // configured.
        if (timeSetting != null && data.employeeHasOverrideRole(timeSetting.getRoleName())) {
            return null;
        }

        if (timeSetting != null && timeSetting.getSpan() != null) {
            return timeSetting.transform(getRecurringParticipationStartTime(data), data.getCenter().getId());
        }

        return getRecurringParticipationStartTime(data);
    }

    @Override
    public ClientException getException(final BookingRulesData data) {
        // Null when the override role applies, in which case isValid has already passed.
        final Long lastTime = getLastTime(data);
        return new TooLateToCancelProgramParticipationException(data.getBookingName(), lastTime);
    }
}
