/*
 * Booking exception that adds an instructor name and a staff configuration name. The message
 * arguments report both after the booking's login name and name, which come from BookingException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Instructor missing on StaffGroup
 *
 */
public final class ChangeBookingActivityInstructorMissingStaffGroupException extends BookingException
{

    private static final long serialVersionUID = 1L;
    private final String instructorName;
    private final String staffConfigurationName;

    public ChangeBookingActivityInstructorMissingStaffGroupException(final BookingKey bookingKey, final String bookingName, final String instructorName, final String staffConfigurationName)
    {
        super(bookingKey, bookingName);
        this.instructorName = instructorName;
        this.staffConfigurationName = staffConfigurationName;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments in order are the key rendered by toLoginName with the BOOKING type, the
        // booking name, the instructor name and the staff configuration name. The formatter is
        // unused, and a null key from the superclass would throw NullPointerException here.
        return new Object[]
        { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), instructorName, staffConfigurationName };
    }
}
