package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooEarlyToSignupProgramBookingException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule for not allowing sign up of a program when the program booking is too far from the activity occurrence.
 */
public class NotTooEarlyToSignupProgramBookingRule extends AbstractProgramBookingRule {

	@Override
	public boolean isValid(final BookingRulesData data) {

		/*
		 * Only check if we are in the process of booking into a camp or a course. Otherwise its irrelevant, and should
		 * thus be true
		 */
		boolean valid = true;
		// Anything that is not a camp or course passes, and so do continuous courses.
		if (data.isCampOrCourse()) {
			if (!isActivityContiniousCourse(data)) {
				
				Optional<Long> earliestSignUp = getProgramEarliestSignupBeforeStart(data);
				// With no earliest time the rule passes. That covers a missing config, program
				// key, setting or span, a missing program start, or an override role. Otherwise
				// the current time must be strictly after the limit.
				if (earliestSignUp.isPresent()) {
					valid = getCurrentTime() > earliestSignUp.get();
				}
			}
		}
		return valid;
	}

	@Override
	public ClientException getException(final BookingRulesData data) {
		// orNull hands null to the exception when no earliest time can be derived.
		return new TooEarlyToSignupProgramBookingException(data.getBookingKey(), data.getBookingName(), getProgramEarliestSignupBeforeStart(data).orNull());
	}

	private Optional<Long> getProgramEarliestSignupBeforeStart(final BookingRulesData data) {
		Optional<Long> result = Optional.absent();
		
		// No need to make further checks whether there is a booking
		if (data.getTimeConfig() != null && data.getBookingProgramKey().isPresent()) {
			
			final TimeSetting setting = data.getTimeConfig().getProgramEarliestStart();
			if (setting != null && setting.getSpan() != null && !data.employeeHasOverrideRole(setting.getRoleName())) {
				
				// The limit is derived from the program start, converted to millis for the data's
				// center, not from the occurrence start.
				final Optional<SimpleDateTime> programStartTime = getProgramStartTime(data.getBookingProgramKey().get());
				if (programStartTime.isPresent()) {
					result = Optional.of(setting.transform(programStartTime.get().getLong(data.getCenter()), data.getBookingKey().getCenter()));
				}
			}
		}
		return result;
	}
}
