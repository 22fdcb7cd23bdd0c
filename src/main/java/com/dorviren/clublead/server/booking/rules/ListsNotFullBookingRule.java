/*
 * Rule that fails when the participation status reports its lists full.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.exceptions.BookingCampAtFullCapacityException;
import com.dorviren.clublead.server.booking.exceptions.ListsFullException;

import dk.talnotia.eclub.util.ClientException;

public final class ListsNotFullBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		// Camps and courses get a camp-capacity exception keyed by a BookingKey converted from the
		// federated key; other bookings get a lists-full exception.
		if (data.isCampOrCourse()) {
			return new BookingCampAtFullCapacityException(BookingKey.fromFederatedIntegerKey(data.getBookingKey()),
					data.getBookingName());
		} else {
			return new ListsFullException(data.getBookingKey(), data.getBookingName());
		}
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		// The participation status must be non-null here, as it is dereferenced without a check.
		return !data.getParticipationStatus().isListsFull();
	}

}
