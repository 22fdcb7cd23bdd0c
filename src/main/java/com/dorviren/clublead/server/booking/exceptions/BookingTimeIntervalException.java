/*
 * Client exception that stores a from date, a to date and a selected time interval, and exposes
 * them unformatted as resource-key arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class BookingTimeIntervalException extends ClientException
{

    private SimpleDate fromDate;
    private SimpleDate toDate;
    private TimeInterval selectedTimeInterval;

    public BookingTimeIntervalException(final SimpleDate fromDate, final SimpleDate toDate, final TimeInterval selectedTimeInterval)
    {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedTimeInterval = selectedTimeInterval;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // The order fixes the placeholder positions: from date is argument 0, to date is 1 and the
        // interval is 2. The formatter is ignored, so the values go out raw.
        return new Object[]
        {fromDate, toDate, selectedTimeInterval};
    }
}
