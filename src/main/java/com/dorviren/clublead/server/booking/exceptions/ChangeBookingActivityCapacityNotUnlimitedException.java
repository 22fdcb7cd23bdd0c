package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

/**
 * The booking's capacity must be set to unlimited before you can change to
 * Activity with fixed Capacity
 *
 *
 */
public final class ChangeBookingActivityCapacityNotUnlimitedException extends BookingException
{

    private static final long serialVersionUID = 1L;

    /**
     * Takes only a BookingKey and name; the message carries no capacity values.
     */
    public ChangeBookingActivityCapacityNotUnlimitedException(final BookingKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
