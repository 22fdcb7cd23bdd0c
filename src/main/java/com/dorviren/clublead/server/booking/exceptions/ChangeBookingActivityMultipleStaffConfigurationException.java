/*
 * Carries a booking key and name, which go unchanged to BookingException. It adds no fields, so
 * its type alone marks the condition, and it keeps a fixed serialVersionUID.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

/**
 * Multiple Staff Configuration
 * 
 * 
 */
public final class ChangeBookingActivityMultipleStaffConfigurationException
        extends BookingException
{

    private static final long serialVersionUID = 1L;

    public ChangeBookingActivityMultipleStaffConfigurationException(
            final BookingKey bookingKey, final String bookingName)
    {
        super(bookingKey, bookingName);
    }

}
