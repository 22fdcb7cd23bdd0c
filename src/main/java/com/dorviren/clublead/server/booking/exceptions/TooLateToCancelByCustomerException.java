/*
 * Signals that a customer cancelled after the allowed deadline. The booking key and name go to the
 * superclass, and the deadline is kept here so it can be formatted into message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooLateToCancelByCustomerException extends BookingException
{
	private final long lastTime;
	
	public TooLateToCancelByCustomerException(FederatedIntegerKey bookingKey, String bookingName, long lastTime)
	{
		super(bookingKey, bookingName);
		this.lastTime = lastTime;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// There are four arguments: booking login name, booking name, deadline date and deadline
		// time. The formatter renders both the date and the time from the same lastTime value.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
	}
}
