/*
 * Final booking failure for a booking that does not exist; it passes a federated key and a name
 * straight to the base.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class BookingDoesNotExistException extends BookingException {

    public BookingDoesNotExistException(FederatedIntegerKey bookingKey, String bookingName) {
        super(bookingKey, bookingName);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Repeats the base default: booking login name, then booking name.
        return new Object[] {
            getBookingKey().toLoginName(LoginNameType.BOOKING),
            getBookingName()
        };
    }
}
