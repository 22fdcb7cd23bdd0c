/*
 * A client error that holds which set of bookings a change was requested for. The value's name()
 * text is the single message argument.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingsToChange;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a recurrence change operation is not supported for classes.
 * 
 */
public class RecurrenceTypeNotSupportedForClassException extends ClientException
{

	private final BookingsToChange bookingsToChange;
	
	public RecurrenceTypeNotSupportedForClassException(BookingsToChange bookingsToChange)
	{
		this.bookingsToChange = bookingsToChange;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// Only one argument is produced: the name() of the stored bookingsToChange, read when the
		// arguments are built.
		return new Object[]{ this.bookingsToChange.name() };
	}

}
