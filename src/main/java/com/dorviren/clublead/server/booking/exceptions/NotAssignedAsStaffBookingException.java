package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception should be thrown if a attempt to register completion of a booking item,
 * is performed by a staff-member which is not assigned to the booking item
 */
@SuppressWarnings("serial")
public final class NotAssignedAsStaffBookingException extends BookingException
{
    private final PersonKey staffkey;

    public NotAssignedAsStaffBookingException(FederatedIntegerKey bookingKey, String bookingName, PersonKey staffKey)
    {
        super(bookingKey, bookingName);
        this.staffkey = staffKey;
    }

    /**
     * {@link ClientException#getResourceKeyArguments(LocalizableArgumentsFormatter)}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments: booking login name, booking name, then staffkey as plain toString rather than
        // as a login name. Both keys are dereferenced, so neither may be null.
        return new Object[] {
                getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName(),
                staffkey.toString()};
    }
}
