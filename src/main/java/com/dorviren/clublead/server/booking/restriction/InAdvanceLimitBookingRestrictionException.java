/*
 * Booking-restriction exception raised for an in-advance limit. Besides the base-class data it
 * keeps the limit and the soonest allowed booking date and date-time, and it renders all of these
 * as eight localized message arguments.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InAdvanceLimitBookingRestrictionException extends BookingRestrictionException {

	private final TimeSpan inAdvanceLimit;
	private final SimpleDate soonestAllowedBookingDate;
	/**
	 * Both the date and the date-time are kept. Only the date-time feeds the message; the date is
	 * reached only through its getter.
	 */
	private final SimpleDateTime soonestAllowedBookingDateTime;

	public InAdvanceLimitBookingRestrictionException( SimplePersonDTO person, String bookingName, SimpleDate firstNoRestrictionDate, TimeSpan inAdvanceLimit, SimpleDate soonestAllowedBookingDate, SimpleDateTime soonestAllowedBookingDateTime, Optional<Integer> accessGroupKey ) {
		super( person, bookingName, firstNoRestrictionDate, accessGroupKey );
		this.inAdvanceLimit = inAdvanceLimit;
		this.soonestAllowedBookingDate = soonestAllowedBookingDate;
		this.soonestAllowedBookingDateTime = soonestAllowedBookingDateTime;
	}

	public TimeSpan getInAdvanceLimit() {
		return inAdvanceLimit;
	}

	public SimpleDate getSoonestAllowedBookingDate() {
		return soonestAllowedBookingDate;
	}
	
	public SimpleDateTime getSoonestAllowedBookingDateTime() {
		return soonestAllowedBookingDateTime;
	}

	/**
	 * The limit is rendered with the formatter's general bundle.
	 */
	@Override
	public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter formatter ) {
		String inAdvanceLimitText = inAdvanceLimit.toDisplayString( formatter.getGeneralBundle() );
		// Argument order is login name, full name, booking name and first unrestricted date, then
		// limit text, soonest date and soonest time (both from the date-time), and last the access
		// group key or null.
		return new Object[] {
				getPersonKey().toLoginName( LoginNameType.PERSON ),
				getPersonName().getFull(),
				getBookingName(),
				formatter.formatDate(getFirstNoRestrictionDate().getDateForDisplay()),
				inAdvanceLimitText,
				formatter.formatDate(getSoonestAllowedBookingDateTime().getDateForDisplay()),
				formatter.formatTime(getSoonestAllowedBookingDateTime().getDateForDisplay()),
				getAccessGroupKey().orNull()
		};
	}	
}
