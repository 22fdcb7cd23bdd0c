/*
 * Booking exception that adds nothing to the booking key and name it passes to BookingException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class NotNextStartDateForCourseException extends BookingException
{
    private static final long serialVersionUID = 1L;

    public NotNextStartDateForCourseException(FederatedIntegerKey bookingKey, String bookingName)
    {
        super(bookingKey, bookingName);
    }

}
