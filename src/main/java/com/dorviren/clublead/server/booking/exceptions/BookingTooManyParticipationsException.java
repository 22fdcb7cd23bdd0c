/*
 * Carries only the booking key and name, which go unchanged to BookingException. A fixed
 * serialVersionUID keeps serialized forms compatible when the class is recompiled.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * The booker exceeds max participations
 *
 */
public class BookingTooManyParticipationsException extends BookingException
{

    private static final long serialVersionUID = 6140468793965965774L;

    public BookingTooManyParticipationsException(final FederatedIntegerKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
