/*
 * Signals that a waiting list could not be refreshed for a participant. It passes an explicit
 * English message to the superclass and keeps the participant for building localized arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class UnableToRefreshWaitingListException extends BookingException
{
	private final SimplePersonDTO participant;

	public UnableToRefreshWaitingListException(FederatedIntegerKey bookingKey, String bookingName, SimplePersonDTO participant)
	{
		// The message is built in the constructor from the booking login name. For that reason
		// bookingKey must be non-null at construction time, not only later when the arguments are
		// built.
		super("Too many participations in booking " + bookingKey.toLoginName(LoginNameType.BOOKING), bookingKey, bookingName);
		this.participant = participant;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Same four arguments as the move exception: booking login name, booking name, participant
		// login name from LoginNameType.PERSON, and participant name.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), participant.getKey().toLoginName(LoginNameType.PERSON), participant.getName() };
	}
}
