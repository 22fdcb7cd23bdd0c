/*
 * Unchecked client exception that carries the key of a booking program. getResourceKeyArguments
 * returns that key as the only argument for the localized message.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class BookingProgramParticipationsAreTentativeException extends ClientRuntimeException
{

	private static final long serialVersionUID = 1L;
	/**
	 * The only state kept; the constructor calls the superclass's no-argument constructor, so no
	 * message or cause is passed up.
	 */
	private final BookingProgramKey bookingProgramKey;

	public BookingProgramParticipationsAreTentativeException(BookingProgramKey bookingProgramKey)
	{
		this.bookingProgramKey = bookingProgramKey;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		return new Object[]
		{ bookingProgramKey };
	}
}
