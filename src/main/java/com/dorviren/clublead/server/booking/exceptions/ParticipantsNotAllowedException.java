/*
 * A booking error whose message arguments are the booking key, rendered as a BOOKING login name,
 * followed by the booking name. Both are read back through the superclass getters.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ParticipantsNotAllowedException extends BookingException
{

	public ParticipantsNotAllowedException(final FederatedIntegerKey bookingKey, final String bookingName)
	{
		super(bookingKey, bookingName);
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		return new Object[]{ this.getBookingKey().toLoginName(LoginNameType.BOOKING), this.getBookingName() };
	}

}
