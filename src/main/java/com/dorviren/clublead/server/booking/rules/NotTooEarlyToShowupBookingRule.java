package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooEarlyToShowUpException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule for not allowing showup if too early to show up.
 * 
 * Can also be test with respect to another time stamp if set to - e.g. test for when we actually show up.
 */
public final class NotTooEarlyToShowupBookingRule extends BaseBookingRule {

	/**
	 * Time tested against the earliest show-up time. It defaults to the current time captured once
	 * at construction, so a reused instance keeps that earlier time.
	 */
	private Long timesStamp;

	public NotTooEarlyToShowupBookingRule(final Long timesStamp) {
		this.timesStamp = timesStamp != null ? timesStamp : getCurrentTime();
	}

	@Override
	public ClientException getException(BookingRulesData data) {
		long earliestTime = getEarliestTime(data);
		return new TooEarlyToShowUpException(data.getBookingKey(), data.getBookingName(), earliestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		Long earliestTime = getEarliestTime(data);
		if (earliestTime == null) {
			// If time is not available make it valid
			return true;
		}
		// Strict comparison: showing up at exactly the earliest time fails.
		return timesStamp > earliestTime;
	}

	private Long getEarliestTime(BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return null
			return null;
		}
		final TimeSetting setting = data.getTimeConfig().getParticipationShowupStart();
		// No span check here, unlike the booking start and stop rules. An override role disables
		// the check.
		if (setting == null || data.employeeHasOverrideRole(setting.getRoleName())) {
			return null;
		}
		return setting.transform(getStartTime(data), data.getBookingKey().getCenter());
	}

}
