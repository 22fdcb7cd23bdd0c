/*
 * Final booking exception with no state beyond the booking key and name it passes to
 * BookingException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

@SuppressWarnings("serial")
public final class MembercardRequiredForShowupException extends BookingException
{
    public MembercardRequiredForShowupException(FederatedIntegerKey bookingKey, String bookingName)
    {
        super(bookingKey, bookingName);
    }
}
