package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * This exception should be thrown when cancellation is attempted on a ECO booking that has not been booked.
 * In which the booking has not actually been performed.
 */
@SuppressWarnings("serial")
public class IllegalBookingStateForCancellationException extends IllegalBookingStateException
{
    /**
     * Same arguments as the base. Pass the booking's current state, because the message shows it
     * as the third argument.
     */
    public IllegalBookingStateForCancellationException(FederatedIntegerKey bookingKey, String bookingName, BookingState bookingState)
    {
        super(bookingKey, bookingName, bookingState);
    }
}
