/*
 * Rule that lets an activity change through only while the booking state is ACTIVE; any other
 * state, including null, fails and yields an exception carrying the booking key, name and state.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForActivityChangeException;

import dk.talnotia.eclub.util.ClientException;

public class BookingStateForActivityChangeRule extends BaseBookingRule {

	@Override
	public boolean isValid(final BookingRulesData data) {
		// A booking can only be changed if it is active.
		return data.getBookingState() == BookingState.ACTIVE;
	}

	@Override
	public ClientException getException(final BookingRulesData data) {
		return new IllegalBookingStateForActivityChangeException(data.getBookingKey(), data.getBookingName(),
				data.getBookingState());
	}

}
