/*
 * Booking-restriction exception for a full restriction. It carries only the base-class data and
 * formats it into localized message arguments.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class FullBookingRestrictionException extends BookingRestrictionException {
	
	public FullBookingRestrictionException( SimplePersonDTO person, String bookingName, SimpleDate firstNoRestrictionDate, Optional<Integer> accessGroupKey ) {
		super( person, bookingName, firstNoRestrictionDate, accessGroupKey );
	}
	
	/**
	 * The message arguments are the person's login name, their full name, the booking name and the
	 * formatted first unrestricted date. The access group key is stored by the superclass but is
	 * not among them.
	 */
	@Override
	public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter formatter ) {
		return new Object[] {
				getPersonKey().toLoginName( LoginNameType.PERSON ),
				getPersonName().getFull(),
				getBookingName(),
				formatter.formatDate( getFirstNoRestrictionDate().getDateForDisplay() )
		};
	}
}
