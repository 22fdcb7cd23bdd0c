/*
 * Enforces the latest signup time for camp or course bookings, except when the inherited
 * isActivityContiniousCourse holds. The cutoff starts from the booking program's start time, read
 * through the inherited getProgramStartTime and converted to milliseconds for the data's center.
 * The program latest start setting's transform then shifts it. When no cutoff can be built, the
 * rule passes and getException reports a null time.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToSignupProgramBookingException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

public class NotTooLateToLatestSignupAfterStopProgramBookingRule extends AbstractProgramBookingRule {

    @Override
    public boolean isValid(final BookingRulesData data) {

        boolean result = true;
        if (data.isCampOrCourse() && !isActivityContiniousCourse(data)) {
            final Optional<Long> latestProgramSignUp = getLatestSignupAfterStopProgram(data);

            if (latestProgramSignUp.isPresent()) {
                final long now = getCurrentTime();
                // The comparison is strict: signing up at exactly the cutoff is refused.
                result = now < latestProgramSignUp.get();
            }
        }
        return result;
    }

    @Override
    public ClientException getException(final BookingRulesData data) {
        final Long lastTime = getLatestSignupAfterStopProgram(data).orNull();
        return new TooLateToSignupProgramBookingException(
                data.getBookingKey(),
                data.getBookingName(),
                lastTime);
    }

    /**
     * Returns the latest date time after which it is not possible to sign up for the specific program.
     *
     * @param data the data needed to find the latest time.
     * @return the latest time when one can sign up for the program, if configured.
     */
    private Optional<Long> getLatestSignupAfterStopProgram(final BookingRulesData data) {

        Optional<Long> result = Optional.absent();

        // Without a time config or a program key there is nothing to measure against, so the
        // result stays absent and isValid passes.
        if (data.getTimeConfig() == null || !data.getBookingProgramKey().isPresent()) {
            return result;
        }

        final TimeSetting timeSetting = data.getTimeConfig().getProgramLatestStart();


        // A missing setting or span, or an employee who holds the setting's override role, also
        // leaves the result absent.
        if (timeSetting != null
                && timeSetting.getSpan() != null
                && !data.employeeHasOverrideRole(timeSetting.getRoleName())) {

            final Optional<SimpleDateTime> startTime = getProgramStartTime(data.getBookingProgramKey().get());

            if (startTime.isPresent()) {
                final long startTimeInMiliseconds = startTime.get().getLong(data.getCenter());
                result = Optional.of(timeSetting.transform(
                        startTimeInMiliseconds,
                        data.getBookingKey().getCenter()));
            }

        }

        return result;
    }
}
