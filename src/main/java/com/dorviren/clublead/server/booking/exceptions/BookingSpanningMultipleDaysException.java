/*
 * Carries a booking's federated key and name, which the constructor passes unchanged to
 * BookingException; it adds no state.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class BookingSpanningMultipleDaysException extends BookingException
{

    public BookingSpanningMultipleDaysException(final FederatedIntegerKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
