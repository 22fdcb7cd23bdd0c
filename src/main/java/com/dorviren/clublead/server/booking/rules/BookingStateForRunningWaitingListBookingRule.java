package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForRunningWaitingListException;

import dk.talnotia.eclub.util.ClientException;

public class BookingStateForRunningWaitingListBookingRule extends BaseBookingRule {

	/**
	 * The exception reports the booking's actual state, so the client can see why running the
	 * waiting list was refused.
	 */
	@Override
	public ClientException getException(final BookingRulesData data) {
		return new IllegalBookingStateForRunningWaitingListException(data.getBookingKey(), data.getBookingName(),
				data.getBookingState());
	}

	@Override
	public boolean isValid(final BookingRulesData data) {
		// The waiting list of a booking can only be run, if the booking is active.
		return data.getBookingState() == BookingState.ACTIVE;
	}

}
