/*
 * Client exception built from a message alone, with no cause attached.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class DurationNotAllowed extends ClientException
{
    public DurationNotAllowed(String message)
    {
        super(message);
    }
}
