package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooEarlyToBookParticipantException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.TimeZone;

/**
 * Rule for not allowing creating new participation (new activitybookings) at certain time. Based on a setting it has a
 * earliest time allowed based on the occurrence time intervel.
 */
public final class NotTooEarlyForNewParticipationBookingRule extends BaseBookingRule {

	/**
	 * Unboxes the earliest time, so this must only be called after isValid failed, which requires
	 * a non-null value.
	 */
	@Override
	public ClientException getException(BookingRulesData data) {
		long earliestTime = getEarliestTime(data);
		return new TooEarlyToBookParticipantException(data.getBookingKey(), data.getBookingName(), earliestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		Long earliestTime = getEarliestTime(data);
		if (earliestTime == null) {
			// If time is not available make it valid
			return true;
		}
		// Strict comparison: booking at exactly the earliest time still fails.
		return getCurrentTime() > earliestTime;
	}

	private Long getEarliestTime(BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return null
			return null;
		}
		final TimeSetting setting = data.getTimeConfig().getParticipationStart();
		if (setting == null || setting.getSpan() == null || data.employeeHasOverrideRole(setting.getRoleName())) {
			// If setting is not available return null
			return null;
		}
		final TimeZone timeZone = timeZoneProvider.timeZone(data.getBookingKey().getCenterKey());
		// Unlike the booking-creation rule, the limit is derived from the occurrence start, not
		// from the current time.
		return setting.transform(getStartTime(data), timeZone);
	}

}
