/*
 * Client exception holding a time interval and a booking name. Its message arguments split the
 * interval into a formatted date and time for both the start and the stop.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CenterOpeningHoursRestrictionException extends ClientException
{

    private final TimeInterval timeInterval;
    private final String bookingName;

    public CenterOpeningHoursRestrictionException(final TimeInterval timeInterval, final String bookingName)
    {
        this.timeInterval = timeInterval;
        this.bookingName = bookingName;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // There are five arguments: start date, start time, stop date, stop time and booking name.
        // Start and stop each pass through formatDate and formatTime, so the formatter decides
        // their text. A null interval throws NullPointerException here.
        return new Object[]
        { formatter.formatDate(timeInterval.getStart()), formatter.formatTime(timeInterval.getStart()), formatter.formatDate(timeInterval.getStop()), formatter.formatTime(timeInterval.getStop()),
                bookingName };
    }
}
