/*
 * Booking exception that adds the booking's capacity and the activity's capacity. Both are
 * reported as message arguments after the booking's login name and its name, which come from
 * BookingException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Capacity on booking must not be greater than Activitys' capacity
 *
 *
 */
public final class ChangeBookingActivityCapacityTooLowException extends BookingException
{

    private static final long serialVersionUID = 1L;
    private final int bookingCapacity;
    private final int activityCapacity;

    public ChangeBookingActivityCapacityTooLowException(final BookingKey bookingKey, final String bookingName, final int bookingCapacity, final int activityCapacity)
    {
        super(bookingKey, bookingName);
        this.bookingCapacity = bookingCapacity;
        this.activityCapacity = activityCapacity;
    }


    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments in order are the key rendered by toLoginName with the BOOKING type, the
        // booking name, the booking capacity and the activity capacity. For example, the
        // capacities 30 and 20 become arguments 2 and 3, and the formatter is unused.
        return new Object[]
        { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), bookingCapacity, activityCapacity };
    }

}
