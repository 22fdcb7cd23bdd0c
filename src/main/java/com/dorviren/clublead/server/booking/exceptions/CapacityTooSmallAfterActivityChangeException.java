/*
 * Client exception that stores a booking name and an int capacity, and returns both raw as the
 * resource-key arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CapacityTooSmallAfterActivityChangeException extends ClientException
{
    private final String bookingName;
    private final int capacity;

    public CapacityTooSmallAfterActivityChangeException(final String bookingName, final int capacity)
    {
        this.bookingName = bookingName;
        this.capacity = capacity;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // The name is argument 0 and the capacity is argument 1. The int is autoboxed to Integer,
        // and the formatter is unused.
        return new Object[]
        { bookingName, capacity };
    }
}
