package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * This exception should be thrown when booking is attempted on a already booked eco booking.
 * In which the booking has been cancelled.
 */
@SuppressWarnings("serial")
public class IllegalBookingStateForBookingException extends IllegalBookingStateException
{
    /**
     * Same arguments as the base. The state passed is the one that blocked the booking, such as a
     * cancelled booking.
     */
    public IllegalBookingStateForBookingException(FederatedIntegerKey bookingKey, String bookingName, BookingState bookingState)
    {
        super(bookingKey, bookingName, bookingState);
    }
}
