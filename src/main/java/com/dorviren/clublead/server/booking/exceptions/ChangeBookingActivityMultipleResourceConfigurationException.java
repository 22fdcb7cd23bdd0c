/*
 * Carries a booking key and name, which go unchanged to BookingException. It adds no fields, so
 * its type alone marks the condition, and it keeps a fixed serialVersionUID.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

/**
 * Multiple Resource Configuration
 * 
 * 
 */
public final class ChangeBookingActivityMultipleResourceConfigurationException
        extends BookingException
{

    private static final long serialVersionUID = 1L;

    public ChangeBookingActivityMultipleResourceConfigurationException(
            final BookingKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }

}
