/*
 * Client exception holding an optional available-from date, an optional available-to date and the
 * list of bookings that conflict. Getters expose all three. The resource-key arguments reduce to
 * one text that lists the bookings, built by generateConflictingBookingListString.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

/**
 * Bookings conflicting with the availability period
 *
 */
public class BookingsConflictingAvailabilityException extends ClientException
{

    private Optional<SimpleDate> availableFromDate;
    private Optional<SimpleDate> availableToDate;
    private List<BookingDTO> bookings;

    public BookingsConflictingAvailabilityException(final Optional<SimpleDate> availableFromDate, final Optional<SimpleDate> availableToDate, final List<BookingDTO> dtos)
    {
        this.availableFromDate = availableFromDate;
        this.availableToDate = availableToDate;
        // The list is assigned as given, not copied, so later changes by the caller show in
        // getBookings and in the message.
        this.bookings = dtos;
    }

    public Optional<SimpleDate> getAvailableFromDate()
    {
        return this.availableFromDate;
    }

    public Optional<SimpleDate> getAvailableToDate()
    {
        return this.availableToDate;
    }

    public List<BookingDTO> getBookings()
    {
        return this.bookings;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        String conflictingBookingListString = generateConflictingBookingListString();
        // Only the built list is passed, as argument 0; the availability dates are not part of the
        // message arguments.
        return new String[]
        {conflictingBookingListString};
    }

    private String generateConflictingBookingListString()
    {
        StringBuilder builder = new StringBuilder();
        for (BookingDTO booking : bookings)
        {
            // Each booking adds one line, led by a newline: center name, booking name, start date,
            // start time and state, comma-separated. An empty list yields an empty string, and a
            // null list throws NullPointerException.
            builder.append(
                    "\n" + booking.getCenter().getName() + ", " + booking.getName() + ", " + booking.getStartDate() + ", " + booking.getStartTime() + ", " + booking.getState().toString());
        }
        return builder.toString();
    }
}
