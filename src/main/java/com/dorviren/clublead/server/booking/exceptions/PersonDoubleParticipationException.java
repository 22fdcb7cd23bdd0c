package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Carries only the person and overrides no message arguments from PersonException.
 */
public class PersonDoubleParticipationException extends PersonException
{
	/**
	 * @param person the person that tries to participate, but has already been added to the booking
	 */
	public PersonDoubleParticipationException(SimplePersonDTO person)
	{
		super(person);
	}
}
