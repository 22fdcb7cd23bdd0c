/*
 * Booking exception that records the booking's capacity and reports it after the booking's login
 * name and name.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Capacity on booking is too low
 *
 *
 */
public final class ChangeBookingCapacityTooLowException extends BookingException
{

    private static final long serialVersionUID = 1L;
    private final int bookingCapacity;

    public ChangeBookingCapacityTooLowException(final BookingKey bookingKey, final String bookingName, final int bookingCapacity)
    {
        super(bookingKey, bookingName);
        this.bookingCapacity = bookingCapacity;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments in order are the key rendered by toLoginName with the BOOKING type, the
        // booking name and the capacity, autoboxed to Integer. The formatter is not used.
        return new Object[]
        { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), bookingCapacity };
    }

}
