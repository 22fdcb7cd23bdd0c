/*
 * Signals that a booking was created after the latest allowed time. It is final and follows the
 * same key, name and deadline pattern as the other deadline exceptions.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class TooLateToCreateBookingException extends BookingException
{
    /**
     * The latest moment a booking could still be created. It is stored raw and formatted only when
     * the arguments are requested.
     */
    private final long latestTime;

    public TooLateToCreateBookingException(FederatedIntegerKey bookingKey, String bookingName, long latestTime)
    {
        super(bookingKey, bookingName);
        this.latestTime = latestTime;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
    	// Returns the booking login name and booking name, then the date part and time part of
    	// latestTime, each produced by the formatter.
    	return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(),
    			formatter.formatDate(latestTime), formatter.formatTime(latestTime) };
    }
}
