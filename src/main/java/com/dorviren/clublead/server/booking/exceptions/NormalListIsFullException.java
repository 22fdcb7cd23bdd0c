package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

/**
 * This exception should be thrown if the <em>normal</em> list is full and an attempt has been made
 * to join the <em>waiting</em> list.
 */
public class NormalListIsFullException extends BookingException
{
    private static final long serialVersionUID = -2110723703543570442L;

    /**
     * Takes a BookingKey directly, unlike most sibling exceptions, which pass a
     * FederatedIntegerKey.
     */
    public NormalListIsFullException(BookingKey bookingKey, String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
