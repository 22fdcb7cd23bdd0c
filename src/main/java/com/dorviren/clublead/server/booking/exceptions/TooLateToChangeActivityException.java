/*
 * Signals that an activity change on a booking came after its deadline. It keeps the deadline next
 * to the booking key and name held by the superclass, and turns them into four message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooLateToChangeActivityException extends BookingException
{
	private final long lastTime;
	
	public TooLateToChangeActivityException(FederatedIntegerKey bookingKey, String bookingName, long lastTime)
	{
		super(bookingKey, bookingName);
		this.lastTime = lastTime;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Order: booking login name, booking name, formatted date, formatted time. Both date and
		// time come from lastTime, so a message template can show the cutoff as two separate
		// parts.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
	}
}
