package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * This exception should be thrown when attempted to manually run a waiting list where the participation
 * is not in correct state.
 */
@SuppressWarnings("serial")
public class IllegalBookingStateForRunningWaitingListException extends IllegalBookingStateException
{
    /**
     * Same arguments as the base. Pass the state that prevented running the waiting list, so the
     * message can show it.
     */
    public IllegalBookingStateForRunningWaitingListException(FederatedIntegerKey bookingKey, String bookingName, BookingState bookingState)
    {
        super(bookingKey, bookingName, bookingState);
    }
}
