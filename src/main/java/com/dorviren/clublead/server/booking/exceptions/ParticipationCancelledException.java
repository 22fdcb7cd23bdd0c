/*
 * A person exception that holds just the person, passed to PersonException, with a fixed
 * serialVersionUID for its serialized form.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class ParticipationCancelledException extends PersonException
{
	private static final long	serialVersionUID	= 140438895752122391L;

	/**
	 * @param person the person in question
	 */
	public ParticipationCancelledException(SimplePersonDTO person)
	{
		super(person);
	}
}
