package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooEarlyToCreateBookingException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.TimeZone;

/**
 * Rule for not allowing creating new bookings at certain time. Based on a setting it has a earliest time allowed from
 * now.
 */
public final class NotTooEarlyForCreatingNewBookingRule extends BaseBookingRule {

	/**
	 * Unboxes the earliest time, so this must only be called after isValid failed, which requires
	 * a non-null value.
	 */
	@Override
	public ClientException getException(BookingRulesData data) {
		long earliestTime = getEarliestTime(data);
		return new TooEarlyToCreateBookingException(data.getBookingKey(), data.getBookingName(), earliestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		Long earliestTime = getEarliestTime(data);
		if (earliestTime == null) {
			// If time is not available make it valid
			return true;
		}
		// Strict comparison: a booking starting exactly at the earliest time fails.
		return data.getTimeInterval().getStart() > earliestTime;
	}

	private Long getEarliestTime(BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return null
			return null;
		}
		final TimeSetting setting = data.getTimeConfig().getBookingStart();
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
