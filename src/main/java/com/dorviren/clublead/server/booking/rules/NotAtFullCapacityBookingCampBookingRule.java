package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.exceptions.BookingCampAtFullCapacityException;

import dk.talnotia.eclub.util.ClientException;

/**
 * Rule for booking camps not allowing going above full capacity. Will prevent creating a new participation if camp is
 * at full capacity.
 */
public final class NotAtFullCapacityBookingCampBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		return new BookingCampAtFullCapacityException(BookingKey.fromFederatedIntegerKey(data.getBookingKey()),
				data.getBookingName());
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		// Same check as ListsNotFullBookingRule, but this rule always reports the camp capacity
		// exception, whatever the activity kind.
		return !data.getParticipationStatus().isListsFull();
	}

}
