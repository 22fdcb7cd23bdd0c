package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingTypeToChangeActivityException;

import dk.talnotia.eclub.util.ClientException;

public class BookingTypeToChangeActivityRule extends BaseBookingRule {

	/**
	 * Only CLASS activities pass. Any other activity type fails, and its exception carries no
	 * booking state.
	 */
	@Override
	public boolean isValid(final BookingRulesData data) {
		// Only reservations (booking with an activity of type class within) can change an activity.
		return data.getActivity().getType() == ActivityType.CLASS;
	}

	@Override
	public ClientException getException(final BookingRulesData data) {
		return new IllegalBookingTypeToChangeActivityException(data.getBookingKey(), data.getBookingName());
	}

}
