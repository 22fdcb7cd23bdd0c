/*
 * Signals that a transfer from a waiting list fell outside the lock interval. It carries two
 * SimpleDateTime values: the interval start and the booking start.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class TransferFromWaitingListOutsideLockIntervalException extends ClientException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Start of the lock interval, kept as a SimpleDateTime rather than a long timestamp.
	 */
	private final SimpleDateTime intervalStart;
	private final SimpleDateTime bookingStart;
	
	public TransferFromWaitingListOutsideLockIntervalException(SimpleDateTime intervalStart, SimpleDateTime bookingStart)
	{
		this.intervalStart = intervalStart;
		this.bookingStart = bookingStart;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Both values are returned as the objects themselves, interval start first, without using
		// the formatter, so the message template receives SimpleDateTime instances.
		return new Object[] { intervalStart, bookingStart };
	}
}
