package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToCreateBookingException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.TimeZone;

/**
 * Rule for not allowing creating new bookings at certain time. Based on a setting it has a latest time allowed from
 * now.
 */
public final class NotTooLateForCreatingNewBookingRule extends BaseBookingRule {

	/**
	 * Unboxes the latest time, so this must only be called after isValid failed, which requires a
	 * non-null value.
	 */
	@Override
	public ClientException getException(BookingRulesData data) {
		long latestTime = getLatestTime(data);
		return new TooLateToCreateBookingException(data.getBookingKey(), data.getBookingName(), latestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		Long latestTime = getLatestTime(data);
		if (latestTime == null) {
			// If time is not available make it valid
			return true;
		}
		// Strict comparison: a booking starting exactly at the latest time fails.
		return data.getTimeInterval().getStart() < latestTime;
	}

	private Long getLatestTime(BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return null
			return null;
		}
		final TimeSetting setting = data.getTimeConfig().getBookingStop();
		// A missing span, or an employee holding the setting's override role, disables the check
		// entirely.
		if (setting == null || setting.getSpan() == null || data.employeeHasOverrideRole(setting.getRoleName())) {
			// If setting is not available return null
			return null;
		}
		final TimeZone timeZone = timeZoneProvider.timeZone(data.getBookingKey().getCenterKey());
		// The limit is derived from the current time in the center's time zone, not from the
		// booking start.
		return setting.transform(clock.timeMillis(), timeZone);
	}

}
