package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.CourseWaitingListNotSupportedException;

import dk.talnotia.eclub.util.ClientException;

/**
 * Rule for course participation restricting booking if all normal list spots is used. Used to make sure a customer can
 * not be created in the waiting list.
 */
public final class CourseNormalListNotFullBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		return new CourseWaitingListNotSupportedException(data.getBookingKey(), data.getBookingName());
	}

	@Override
	public boolean isValid(BookingRulesData data) {

		// For courses, a missing participation status fails just like a full normal list.
		// Activities that are not courses always pass.
		if (data.getActivity().isCourse()) {
			return data.getParticipationStatus() != null && !data.getParticipationStatus().isNormalListFull();
		}

		// Not a course
		return true;
	}

}
