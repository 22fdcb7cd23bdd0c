/*
 * Signals that a waiting list run was attempted after its latest allowed run time. The booking
 * identity lives in the superclass, and the cutoff is stored here for formatting.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooLateToRunWaitingListException extends BookingException
{
	private final long latestRunTime;
	
	public TooLateToRunWaitingListException(FederatedIntegerKey bookingKey, String bookingName, long latestRunTime)
	{
		super(bookingKey, bookingName);
		this.latestRunTime = latestRunTime;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Four arguments: booking login name, booking name, then latestRunTime split by the
		// formatter into a date string and a time string.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), formatter.formatDate(latestRunTime), formatter.formatTime(latestRunTime) };
	}
}
