/*
 * Client exception with no fields or constructors of its own; only its type carries meaning.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class EditCampWithFullCampProductNotSupportedException extends ClientException
{
    private static final long serialVersionUID = 1L;
}
