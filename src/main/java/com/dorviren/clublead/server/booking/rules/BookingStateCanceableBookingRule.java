/*
 * Rule that fails only for a cancelled booking; any other state, including null, passes, and on
 * failure the exception carries the booking key, name and current state.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForCancellationException;

import dk.talnotia.eclub.util.ClientException;

public final class BookingStateCanceableBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		return new IllegalBookingStateForCancellationException(data.getBookingKey(), data.getBookingName(),
				data.getBookingState());
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		return data.getBookingState() != BookingState.CANCELLED;
	}

}
