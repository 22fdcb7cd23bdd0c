/*
 * Final booking failure with only the base class's key and name, so its message arguments are
 * BookingException's two defaults.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public final class BookingAvailabilityNotCompliedException extends BookingException {

    public BookingAvailabilityNotCompliedException(FederatedIntegerKey bookingKey, String bookingName) {
        super(bookingKey, bookingName);
    }
}
