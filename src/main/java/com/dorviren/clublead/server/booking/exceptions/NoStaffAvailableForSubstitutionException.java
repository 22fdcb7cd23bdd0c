/*
 * Booking exception that takes a typed booking key and converts it to the federated key the base
 * class needs.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;
import com.google.common.base.Preconditions;

@SuppressWarnings("serial")
public class NoStaffAvailableForSubstitutionException extends BookingException
{
    public NoStaffAvailableForSubstitutionException(BookingKey bookingKey, String bookingName)
    {
        // A null key fails at once with NullPointerException carrying the text Booking key
        // missing, before any conversion to a federated key is tried.
        super(Preconditions.checkNotNull(bookingKey, "Booking key missing").toFederatedIntegerKey(), bookingName);
    }
}
