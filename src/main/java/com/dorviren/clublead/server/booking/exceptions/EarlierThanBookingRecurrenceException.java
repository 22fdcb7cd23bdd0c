package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * The exception to be thrown if a booking recurrence created from booking which has not yet started should be finished now.
 */
@SuppressWarnings("serial")
public class EarlierThanBookingRecurrenceException extends BookingException
{
    public EarlierThanBookingRecurrenceException(FederatedIntegerKey bookingKey, String bookingName)
    {
        // Passes null ahead of the booking key and name to a three-argument superclass
        // constructor; the message arguments read the key and name back through the inherited
        // getters.
        super(null, bookingKey, bookingName);
    }
    /**
     * {@link ClientException#getResourceKeyArguments(LocalizableArgumentsFormatter)}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments in order: booking key as a booking login name, then booking name. The key is
        // dereferenced, so a null key throws here.
        return new Object[] {
                getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName()};
    }
}
