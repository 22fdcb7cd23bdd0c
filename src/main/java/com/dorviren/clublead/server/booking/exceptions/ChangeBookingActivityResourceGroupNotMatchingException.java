package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

/**
 * Resource group on booking must match Resource group on Activity
 * 
 * 
 */
public final class ChangeBookingActivityResourceGroupNotMatchingException extends BookingException
{

    private static final long serialVersionUID = 1L;

    /**
     * Carries only the key and name; neither group value reaches the message.
     */
    public ChangeBookingActivityResourceGroupNotMatchingException(final BookingKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }

}
