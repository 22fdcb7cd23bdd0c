/*
 * Carries a booking's federated key and name, which the constructor passes unchanged to
 * BookingException; it adds no fields or behavior.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class CannotChangeActivityWithSeatBookingException extends BookingException
{

    public CannotChangeActivityWithSeatBookingException(final FederatedIntegerKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }

}
