package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception should be thrown if we try to reserve a seat in a persons favourite seats,
 * but it turns out, that there are no seats available anymore.
 */
@SuppressWarnings("serial")
public class NoAvailableSeatException extends ClientException
{
    private final FederatedIntegerKey participationKey;

    public NoAvailableSeatException(FederatedIntegerKey participationKey)
    {
        this.participationKey = participationKey;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Renders the participation key as a participation login name. The constructor stores the
        // key unchecked, so it must be non-null when this runs.
        return new Object[] { participationKey.toLoginName(LoginNameType.PARTICIPATION) };
    }
}
