package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Exception that is thrown when the participation of a person does not exist
 */
public final class ParticipationDoesntExistException extends PersonException
{
	/**
	 * This class is final and carries only the person, with no arguments of its own.
	 */
	public ParticipationDoesntExistException(final SimplePersonDTO person)
	{
		super(person);
	}
}
