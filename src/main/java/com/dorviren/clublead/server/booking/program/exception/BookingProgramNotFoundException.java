/*
 * Signals that no booking program exists for a given key, carrying that key as the only message
 * argument.
 */
package com.dorviren.clublead.server.booking.program.exception;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class BookingProgramNotFoundException extends ClientException {
    private static final long serialVersionUID = 1L;

    private final BookingProgramKey bookingProgramKey;

    public BookingProgramNotFoundException(BookingProgramKey bookingProgramKey) {
        this.bookingProgramKey = bookingProgramKey;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter translator) {
        return new Object[] { bookingProgramKey };
    }
}
