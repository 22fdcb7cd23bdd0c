/*
 * Signals that signing up to a program booking came too late. The program booking key and program
 * name are passed to the superclass as the booking key and name, so they come back through
 * getBookingKey and getBookingName.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooLateToSignupProgramBookingException extends BookingException
{
	private static final long serialVersionUID = 8615444690639462519L;
	
	private final long lastTime;
	
	public TooLateToSignupProgramBookingException(FederatedIntegerKey programBookingKey, String programName, long lastTime)
	{
		// The program values fill the generic booking slots, so the arguments below still read as
		// a booking login name and name.
		super(programBookingKey, programName);
		this.lastTime = lastTime;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Arguments: login name built from the program booking key, program name, deadline date
		// and deadline time.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
	}
}
