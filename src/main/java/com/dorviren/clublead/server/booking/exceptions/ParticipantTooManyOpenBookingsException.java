/*
 * A person exception carrying an open-booking limit. Its message arguments are the person's login
 * name, the person's full name, and the limit as text.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ParticipantTooManyOpenBookingsException extends PersonException
{

	private final Integer maxOpen;
	
	public ParticipantTooManyOpenBookingsException(	SimplePersonDTO person,
			Integer maxOpen)
	{
		super(person);
		this.maxOpen = maxOpen;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// toString is called on the boxed maxOpen here, so the limit has to be non-null by the
		// time the arguments are built.
		return new Object[]{ this.getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), this.maxOpen.toString() };
	}
	
	
}
