package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

/**
 * Access group on booking must match Access group on Activity
 *
 *
 */
public final class ChangeBookingActivityAccessGroupNotMatchingException extends BookingException
{

    private static final long serialVersionUID = 1L;

    /**
     * Takes a BookingKey; nothing beyond the key and name reaches the message.
     */
    public ChangeBookingActivityAccessGroupNotMatchingException(final BookingKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
