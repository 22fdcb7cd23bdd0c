/*
 * Rolls back the transaction and reports the booking's time interval as the only message argument.
 */
package com.dorviren.clublead.server.booking.change;

import com.dorviren.clublead.server.booking.Booking;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class HeadcountOnBookingClassException extends ClientRuntimeException {
    private final TimeInterval bookingTimeInterval;

    public HeadcountOnBookingClassException(Booking booking) {
        
        // The interval is captured at construction; a null booking throws NullPointerException.
        bookingTimeInterval = Preconditions.checkNotNull(booking).getTimeInterval();
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Uses TimeInterval.toString directly, so the supplied formatter plays no part in this
        // text.
        return new String[]{ bookingTimeInterval.toString() };
    }
}
