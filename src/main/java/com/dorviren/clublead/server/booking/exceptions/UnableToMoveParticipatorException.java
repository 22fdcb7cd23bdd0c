/*
 * Signals that a participant could not be moved within a booking. Along with the booking identity
 * it keeps the whole participant object, and reads that object's key and name only when arguments
 * are built.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class UnableToMoveParticipatorException extends BookingException
{
	/**
	 * Held as the full DTO, so both its person key and its name can be read later.
	 */
	private final SimplePersonDTO participant;

	public UnableToMoveParticipatorException(FederatedIntegerKey bookingKey, String bookingName, SimplePersonDTO participant)
	{
		super(bookingKey, bookingName);
		this.participant = participant;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Four arguments: booking login name, booking name, participant login name built from the
		// person key with LoginNameType.PERSON, and participant name. The participant must be
		// non-null when this is called.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), participant.getKey().toLoginName(LoginNameType.PERSON), participant.getName() };
	}
}
