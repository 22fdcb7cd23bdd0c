/*
 * Booking exception that records an allowed maximum and the count that was found. Both are
 * reported after the booking's login name and its name.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Too many usages
 *
 *
 */
public final class ChangeBookingActivityTooManyUsagesException extends BookingException
{

    private static final long serialVersionUID = 1L;
    private final int maximum;
    private final int was;

    public ChangeBookingActivityTooManyUsagesException(final BookingKey bookingKey, final String bookingName, final int maximum, final int was)
    {
        super(bookingKey, bookingName);
        this.maximum = maximum;
        this.was = was;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments in order are the login name for the BOOKING type, the name, the maximum and
        // the found count. For example, maximum 3 and was 5 become arguments 2 and 3.
        return new Object[]
        { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), maximum, was };
    }
}
