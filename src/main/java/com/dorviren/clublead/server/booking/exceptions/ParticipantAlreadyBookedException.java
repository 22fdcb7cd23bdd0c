package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ParticipantAlreadyBookedException extends PersonException
{

	private final String	bookingName;

	/**
	 * @param person the person
	 * @param bookingName the name of the booking the person is already added to
	 */
	public ParticipantAlreadyBookedException(SimplePersonDTO person, String bookingName)
	{
		super(person);
		this.bookingName = bookingName;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// The arguments are login name, full name and booking name, and there is no null check
		// here, so a person must be set.
		return new Object[]{ this.getPersonKey().toLoginName(LoginNameType.PERSON), this.getPersonName().getFull(), this.bookingName };
	}
}
