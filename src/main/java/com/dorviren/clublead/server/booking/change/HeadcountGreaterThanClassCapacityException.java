/*
 * Client-facing exception that rolls back the container transaction. It records the booking's
 * class capacity when constructed and offers it as the only message argument.
 */
package com.dorviren.clublead.server.booking.change;

import com.dorviren.clublead.server.booking.Booking;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class HeadcountGreaterThanClassCapacityException extends ClientRuntimeException
{
    private final int classCapacity;
    
    public HeadcountGreaterThanClassCapacityException(Booking booking)
    {
        // The capacity is read once here, so later changes to the booking do not alter the
        // message; a null booking throws NullPointerException.
        classCapacity = Preconditions.checkNotNull(booking).getClassCapacity();
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        return new String[]{String.valueOf(classCapacity)};
    }
}
