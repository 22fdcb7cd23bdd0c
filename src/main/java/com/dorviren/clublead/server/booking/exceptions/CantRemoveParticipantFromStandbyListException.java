/*
 * Client exception whose only constructor passes a message and its underlying cause straight to
 * ClientException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class CantRemoveParticipantFromStandbyListException extends ClientException
{
    public CantRemoveParticipantFromStandbyListException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
