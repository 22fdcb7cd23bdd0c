package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * This exception should be thrown by a booking owner, if he wants to change the activity of a booking which is NOT an
 * {@link com.dorviren.clublead.server.booking.BookingType#ACTIVITY activity booking}.
 */
@SuppressWarnings("serial")
public class IllegalBookingTypeToChangeActivityException extends BookingException
{
    /**
     * Does not override the message arguments, so those inherited from BookingException are used.
     * It carries only the booking key and name.
     */
    public IllegalBookingTypeToChangeActivityException(FederatedIntegerKey bookingKey, String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
