package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * This exception should be thrown by a booking owner, if he wants to change the activity of an <em>activity booking</em> which is NOT in state
 * {@link com.dorviren.clublead.server.booking.BookingState#NEW}.<br/>
 * Note, that a booking owner <strong>can</strong> change the activity of an <em>resource booking</em>.<br/>
 * An owner <strong>cannot</strong> change the activity of an activity booking which is still in state
 * {@link com.dorviren.clublead.server.booking.BookingState#NEW} - a system administrator must be involved.
 */
@SuppressWarnings("serial")
public class IllegalBookingStateForActivityChangeException extends IllegalBookingStateException
{
    /**
     * Only the type differs from the base. The state passed is the booking's current one and is
     * shown as the third message argument through the general bundle.
     */
    public IllegalBookingStateForActivityChangeException(FederatedIntegerKey bookingKey, String bookingName, BookingState bookingState)
    {
        super(bookingKey, bookingName, bookingState);
    }
}
