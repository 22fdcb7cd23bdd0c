package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * This class is final and carries only the participant, with no message arguments of its own.
 */
public final class ParticipantNotOnWaitingListException extends PersonException
{
	private static final long	serialVersionUID	= 1941538914401911927L;

	/**
	 * @param person the participant that should be on the waiting list of the booking
	 */
	public ParticipantNotOnWaitingListException(final SimplePersonDTO person)
	{
		super(person);
	}
}
