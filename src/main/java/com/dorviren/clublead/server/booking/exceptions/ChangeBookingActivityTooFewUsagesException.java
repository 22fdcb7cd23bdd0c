/*
 * Booking exception that records a required minimum and the count that was found. Both are
 * reported after the booking's login name and its name.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Too few usages
 *
 *
 */
public final class ChangeBookingActivityTooFewUsagesException extends BookingException
{

    private static final long serialVersionUID = 1L;
    private final int minimum;
    private final int was;

    public ChangeBookingActivityTooFewUsagesException(final BookingKey bookingKey, final String bookingName, final int minimum, final int was)
    {
        super(bookingKey, bookingName);
        this.minimum = minimum;
        this.was = was;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments in order are the login name for the BOOKING type, the name, the minimum and
        // the found count. For example, minimum 2 and was 1 become arguments 2 and 3.
        return new Object[]
        { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), minimum, was };
    }
}
