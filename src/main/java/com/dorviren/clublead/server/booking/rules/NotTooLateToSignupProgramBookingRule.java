package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToSignupProgramBookingException;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule check for latest time for program signup
 */
public class NotTooLateToSignupProgramBookingRule extends BaseBookingRule {


    @Override
    public boolean isValid(final BookingRulesData data) {
        // Bookings that are not camps or courses always pass.
        if (!data.isCampOrCourse()) {
            return true;
        }
        final Optional<Long> latestTime = getLastTime(data);
        if (!latestTime.isPresent()) {
            return true;
        }

        final long now = getCurrentTime();
        return now < latestTime.get();
    }


    /**
     * Applies only if timeConfig has a programSignup config not null.
     * @param data basic booking info and needed booking info from db
     * @return an {@link Optional} argument with a value only if program signup config is defined.
     */
    private Optional<Long> getLastTime(final BookingRulesData data) {

        Optional<Long> lastTime = Optional.absent();
        final TimeConfigDTO timeConfig = data.getTimeConfig();
        if (timeConfig != null) {

            final TimeSetting timeSetting = timeConfig.getProgramSignup();

            // A limit exists only when the setting and its span are present and the employee lacks
            // the override role. Otherwise the result is absent and the rule passes.
            if (timeSetting != null && timeSetting.getSpan() != null
                    && !data.employeeHasOverrideRole(timeSetting.getRoleName())) {
                // Uses this booking's start, unlike the latest-signup-after-stop rule, which uses
                // the program start.
                lastTime = Optional.of(timeSetting.transform(getStartTime(data), data.getBookingKey().getCenter()));
            }
        }

        return lastTime;
    }

    @Override
    public ClientException getException(final BookingRulesData data) {

        final Optional<Long> lastTimeOptional = getLastTime(data);
        // Call only after isValid has failed. When no cutoff exists, this throws
        // IllegalStateException.
        Preconditions.checkState(lastTimeOptional.isPresent());
        return new TooLateToSignupProgramBookingException(data.getBookingKey(), data.getBookingName(),
            lastTimeOptional.get());
    }

}
