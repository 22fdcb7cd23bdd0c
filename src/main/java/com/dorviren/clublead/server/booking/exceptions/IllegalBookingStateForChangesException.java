package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * This exception should be thrown, if an some attempt to make changes to a booking which is not in the correct state for this.
 * 
 * @see IllegalBookingStateException
 */
@SuppressWarnings("serial")
public class IllegalBookingStateForChangesException extends IllegalBookingStateException
{
    /**
     * Adds nothing to the base. The given state is the booking's current state, which the message
     * renders through the general bundle.
     */
    public IllegalBookingStateForChangesException(FederatedIntegerKey bookingKey, String bookingName, BookingState bookingState)
    {
        super(bookingKey, bookingName, bookingState);
    }
}
