/*
 * Attend exception with reason MAXIMUM_CHECKED_IN that keeps three counts and exposes them in two
 * ways, as message arguments and as a single client status object.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.dorviren.clublead.server.base.usage.MaximumCheckedInClientStatus;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

public class MaximumCheckedInException extends AttendException
{
    private static final long serialVersionUID = -5250524655364600915L;
    /**
     * The ceiling on checked-in persons; none of the three counts is checked against the others.
     */
    private final int maximumCheckedInCount;
    private final int currentCheckedInCount;
    private final int reservedSpots;
    
    public MaximumCheckedInException(SimplePersonDTO person, int maximumCheckedInCount, int currentCheckedInCount, int reservedSpots)
    {
        // The failure reason is fixed, so callers supply only the person and the counts.
        super(person, AttendFailureReason.MAXIMUM_CHECKED_IN);
        this.maximumCheckedInCount = maximumCheckedInCount;
        this.currentCheckedInCount = currentCheckedInCount;
        this.reservedSpots = reservedSpots;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // The order is maximum, current, reserved, so counts of 20, 18 and 2 reach the message as
        // those three integers in that order.
        return new Object[] { maximumCheckedInCount, currentCheckedInCount, reservedSpots };
    }
    
    @Override
    public List<? extends IClientStatus> getStatuses()
    {
        // Exactly one status, built from the same three counts in the same order as the message
        // arguments.
        return Collections.singletonList(new MaximumCheckedInClientStatus(maximumCheckedInCount, currentCheckedInCount, reservedSpots));
    }
}
