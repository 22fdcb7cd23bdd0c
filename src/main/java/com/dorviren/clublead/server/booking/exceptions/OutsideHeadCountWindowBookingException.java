/*
 * A booking error with no fields of its own; its constructor passes null as the first superclass
 * argument.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public final class OutsideHeadCountWindowBookingException extends BookingException
{
	public OutsideHeadCountWindowBookingException(final FederatedIntegerKey bookingKey, final String bookingName)
	{
		super(null, bookingKey, bookingName);
	}
}
