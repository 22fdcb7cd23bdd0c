/*
 * Booking failure for a booking that still has participations within a time interval; the message
 * arguments add that interval to the base key and name.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class BookingParticipationsExistsException extends BookingException {

    private final TimeInterval timeInterval;

    public BookingParticipationsExistsException(FederatedIntegerKey bookingKey,  String bookingName, TimeInterval timeInterval) {
        super(bookingKey, bookingName);
        this.timeInterval = timeInterval;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Six arguments: booking login name and booking name, then the interval's start date,
        // start time, stop date and stop time.
        return new Object[] {
                getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName(),
                formatter.formatDate(timeInterval.getStart()),
                formatter.formatTime(timeInterval.getStart()),
                formatter.formatDate(timeInterval.getStop()),
                formatter.formatTime(timeInterval.getStop())
        };
    }
}
