/*
 * A person exception with no added state, built only from the person given to the constructor.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class ParticipationAlreadyCancelledException extends PersonException
{
	public ParticipationAlreadyCancelledException(SimplePersonDTO person)
	{
		super(person);
	}
}
