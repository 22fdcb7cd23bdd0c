/*
 * Client exception holding the target date of a refused move of a participation's time from past
 * to future.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class IllegalMoveTimeFromPastToFutureParticipationException extends ClientException
{
    private static final long serialVersionUID = 1L;
    private final SimpleDate toDate;

    public IllegalMoveTimeFromPastToFutureParticipationException(SimpleDate toDate)
    {
        this.toDate = toDate;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // The SimpleDate itself is the only argument and is not turned into text here.
        return new Object[] { toDate };
    }

}
