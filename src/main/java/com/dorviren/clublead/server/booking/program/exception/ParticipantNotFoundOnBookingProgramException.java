/*
 * Signals that a person is not a participant on a given booking program, keeping both keys for the
 * localized message.
 */
package com.dorviren.clublead.server.booking.program.exception;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ParticipantNotFoundOnBookingProgramException extends ClientException {
    private static final long serialVersionUID = 1L;

    private final BookingProgramKey bookingProgramKey;

    private final PersonKey participantKey;

    public ParticipantNotFoundOnBookingProgramException(BookingProgramKey bookingProgramKey, PersonKey participantKey) {
        this.bookingProgramKey = bookingProgramKey;
        this.participantKey = participantKey;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter translator) {
        return new Object[] { bookingProgramKey, participantKey };
    }
}
