/*
 * Signals that a booking's limit on sub-staff usages was exceeded. It carries the booking identity
 * through the superclass plus the maximum allowed count.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooManySubStaffUsagesException extends BookingException
{
	/**
	 * The limit that was exceeded. It is an int and is passed into the arguments unformatted.
	 */
	private final int maximumSubStaffBookings;
	
	public TooManySubStaffUsagesException(FederatedIntegerKey bookingKey, String bookingName, int maximumSubStaffBookings)
	{
		super(bookingKey, bookingName);
		this.maximumSubStaffBookings = maximumSubStaffBookings;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Three arguments: booking login name, booking name and the maximum count. The formatter
		// is not used because no time value is involved.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), maximumSubStaffBookings };
	}
}
