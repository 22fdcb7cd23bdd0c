/*
 * Rule that passes only when the booking state is ACTIVE; getException builds an exception from
 * the booking key, name and state and is meant to be called after isValid has failed.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForBookingException;

import dk.talnotia.eclub.util.ClientException;

public final class BookingStateForParticipationBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		return new IllegalBookingStateForBookingException(data.getBookingKey(), data.getBookingName(),
				data.getBookingState());
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		return data.getBookingState() == BookingState.ACTIVE;
	}

}
