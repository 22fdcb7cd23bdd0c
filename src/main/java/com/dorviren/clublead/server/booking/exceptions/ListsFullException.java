/*
 * Booking exception whose message arguments are the booking key's login name and the booking name,
 * with nothing else recorded.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

@SuppressWarnings("serial")
public class ListsFullException extends BookingException
{
    public ListsFullException(FederatedIntegerKey bookingKey, String bookingName)
    {
        super(bookingKey, bookingName);
    }

    /**
     * {@link ClientException#getResourceKeyArguments(LocalizableArgumentsFormatter)}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // There is no state argument here, and a null booking key makes this call throw
        // NullPointerException.
        return new Object[] {
                getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName()};
    }
}
