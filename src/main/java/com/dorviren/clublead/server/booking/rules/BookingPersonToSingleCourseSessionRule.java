/*
 * Rule that lets a person be booked into a single session of a course program only when the
 * employee holds the matching override role.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.exceptions.BookingSingleCourseException;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.ClientException;

public class BookingPersonToSingleCourseSessionRule extends BaseBookingRule {
	
	@Override
	public boolean isValid( BookingRulesData data ) {
		// Activities of any type other than COURSE_PROGRAM always pass.
		if ( data.getActivity().getType() == ActivityType.COURSE_PROGRAM ) {
			return data.employeeHasOverrideRole( Actions.ALLOW_BOOKING_PERSON_TO_SINGLE_COURSE_SESSION.getExternalName() );
		}
		
		return true;
	}

	/**
	 * Builds the error from the booking's key and name.
	 */
	@Override
	public ClientException getException( BookingRulesData data ) {
		return new BookingSingleCourseException( data.getBookingKey(), data.getBookingName() );
	}
}
