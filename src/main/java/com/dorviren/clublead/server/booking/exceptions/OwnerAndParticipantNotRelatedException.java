/*
 * A client error about an owner and a participant. It keeps both person keys and returns them,
 * owner first, as the message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OwnerAndParticipantNotRelatedException extends ClientException
{

	private static final long	serialVersionUID	= 1L;

	private final PersonKey		ownerKey;
	private final PersonKey		participantKey;

	public OwnerAndParticipantNotRelatedException(final PersonKey ownerKey, final PersonKey participantKey)
	{
		this.ownerKey = ownerKey;
		this.participantKey = participantKey;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// The keys go in as PersonKey objects, not converted to login names as the other
		// exceptions here do.
		return new Object[]{ this.ownerKey, this.participantKey };
	}

}
