package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooEarlyToRunWaitingListException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule for signaling when a booking's waiting list is allowed to be run.
 */
public class NotTooEarlyToRunWaitingListBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		Long earliestRunTime = getEarliestRunTime(data);
		return new TooEarlyToRunWaitingListException(data.getBookingKey(), data.getBookingName(), earliestRunTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		Long earliestRunTime = getEarliestRunTime(data);
		if (earliestRunTime == null) {
			// If time or time setting is not available, then this check is not applicable.
			return true;
		}
		// Strict comparison: running at exactly the earliest time still fails.
		return getCurrentTime() > earliestRunTime;
	}

	private Long getEarliestRunTime(final BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			return null;
		}

		final TimeSetting runTime = data.getTimeConfig().getWaitingListRun();

		// Only a missing setting disables this check. Unlike the other rules, neither the span nor
		// any override role is consulted.
		if (runTime == null) {
			return null;
		}

		// The limit is derived from the occurrence start, using the booking key's center.
		return runTime.transform(getStartTime(data), data.getBookingKey().getCenter());
	}

}
