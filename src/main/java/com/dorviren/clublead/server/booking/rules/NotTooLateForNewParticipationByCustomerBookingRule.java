package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToBookParticipantException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule for not allowing the customer to create new participation (new activitybookings) at certain time. Based on a
 * setting it has a latest time allowed based on the occurrence time intervel.
 */
public final class NotTooLateForNewParticipationByCustomerBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		long latestTime = getLatestTime(data);
		return new TooLateToBookParticipantException(data.getBookingKey(), data.getBookingName(), latestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		long latestTime = getLatestTime(data);
		// Strict comparison: booking at exactly the latest time fails, unlike the staff rule,
		// which accepts equality.
		return getCurrentTime() < latestTime;
	}

	/**
	 * Never null, because customers have no override role here. A missing config or setting falls
	 * back to the occurrence start.
	 */
	private long getLatestTime(BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return default time implicitly based on the occurrence start time
			return getStartTime(data);
		}
		final TimeSetting setting = data.getTimeConfig().getParticipationStopCustomer();
		if (setting == null) {
			// If setting is not available return default time implicitly based on the occurrence start time
			return getStartTime(data);
		}

		return setting.transform(getStartTime(data), data.getBookingKey().getCenter());
	}

}
