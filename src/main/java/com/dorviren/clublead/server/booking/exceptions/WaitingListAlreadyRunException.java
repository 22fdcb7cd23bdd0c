/*
 * Signals that a booking's waiting list has already been run. It records when the queue ran so the
 * message can show that moment as a date and a time.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class WaitingListAlreadyRunException extends BookingException
{
	/**
	 * The time the waiting list queue was run, stored raw for later formatting.
	 */
	private final long queueRunTime;

	public WaitingListAlreadyRunException(final FederatedIntegerKey bookingKey, final String bookingName, final long queueRunTime)
	{
		super(bookingKey, bookingName);
		this.queueRunTime = queueRunTime;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Arguments: booking login name, booking name, then the run time formatted by the
		// formatter as a date and as a time.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), formatter.formatDate(queueRunTime), formatter.formatTime(queueRunTime) };
	}
}
