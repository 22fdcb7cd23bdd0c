/*
 * A client error built from a participation. It copies the participant's full name and the booking
 * name when constructed and returns them, in that order, as the two message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.participation.Participation;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class ParticipationIsAlreadyShowedUpException extends ClientException
{
	private final String participantFullName;

	private final String bookingName;

	public ParticipationIsAlreadyShowedUpException(@NonNull final Participation participation)
	{
		// The names are read once here, so the exception keeps two strings rather than a reference
		// to the participation.
		this.participantFullName = participation.getParticipant().getFullName();
		this.bookingName = participation.getBooking().getName();
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		return new Object[]{ this.participantFullName, this.bookingName };
	}
}
