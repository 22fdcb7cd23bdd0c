/*
 * Client exception built only from a caller-supplied message string, which is passed to the
 * superclass.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class InvalidFreePeriodException extends ClientException
{
    public InvalidFreePeriodException(final String message)
    {
        super(message);
    }
}
