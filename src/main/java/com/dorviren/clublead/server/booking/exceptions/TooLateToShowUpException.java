/*
 * Signals that a participant showed up after the latest allowed time. Along with the booking key,
 * name and deadline, it records the participant's login name. That name is resolved once in the
 * constructor, so the person object itself is not kept.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class TooLateToShowUpException extends BookingException
{
	private final long latestTime;
	private final String participantLoginName;

	public TooLateToShowUpException(final FederatedIntegerKey bookingKey, final String bookingName, final long latestTime, final SimplePersonDTO simplePersonDTO)
	{
		super(bookingKey, bookingName);
		this.latestTime = latestTime;
		// The login name is resolved eagerly here, so only a String is held and no person object
		// is kept.
		participantLoginName = getParticipantKey(simplePersonDTO);
	}

	/**
	 * A null person gives the fixed text "Unknown participant" instead of a login name, so the
	 * fifth message argument is never left empty.
	 */
	private String getParticipantKey(final SimplePersonDTO simplePersonDTO)
	{
		if (simplePersonDTO != null)
			return simplePersonDTO.getLoginName();
		else
			return "Unknown participant";
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// The participant comes last, after booking login name, booking name, and the formatted
		// date and time of latestTime.
		return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), formatter.formatDate(latestTime), formatter.formatTime(latestTime), participantLoginName };
	}
}
