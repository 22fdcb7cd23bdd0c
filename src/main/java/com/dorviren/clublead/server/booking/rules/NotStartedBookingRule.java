/*
 * Rule that passes only while the current time is strictly before the booking or occurrence start
 * time from the base class; the exception carries that start time as the latest allowed moment.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToBookParticipantException;

import dk.talnotia.eclub.util.ClientException;

/**
 * Rule for not allowing actions when the booking/occurrence has started.
 */
public final class NotStartedBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		long latestTime = getLatestTime(data);
		return new TooLateToBookParticipantException(data.getBookingKey(), data.getBookingName(), latestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		long latestTime = getLatestTime(data);
		return getCurrentTime() < latestTime;
	}

	private long getLatestTime(BookingRulesData data) {
		return getStartTime(data);
	}

}
