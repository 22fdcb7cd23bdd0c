package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.EarlierThanBookingRecurrenceException;

import dk.talnotia.eclub.util.ClientException;

public class NotEarlierThanBookingRecurrenceRule extends BaseBookingRule {

	@Override
	public boolean isValid(final BookingRulesData data) {
		/*
		 * The booking occurrence must have a start later than previous booking occurrences start. So the existing
		 * booking occurrence must not have a start earlier than this booking occurrences start, which is also the
		 * booking start. 
		 */
		return data.getMainBookingTimeInterval().getStart() <= getStartTime(data);
	}

	@Override
	public ClientException getException(final BookingRulesData data) {
		return new EarlierThanBookingRecurrenceException(data.getBookingKey(), data.getBookingName());
	}

}
