/*
 * Final booking failure for a camp booking at full capacity. It is built from a BookingKey, which
 * BookingException converts to a federated key.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class BookingCampAtFullCapacityException extends BookingException {

    public BookingCampAtFullCapacityException(BookingKey bookingKey, String bookingName) {
        super(bookingKey, bookingName);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The same two arguments as BookingException's default: booking login name, then booking
        // name.
        return new Object[] {
            getBookingKey().toLoginName(LoginNameType.BOOKING),
            getBookingName()
        };
    }
}
