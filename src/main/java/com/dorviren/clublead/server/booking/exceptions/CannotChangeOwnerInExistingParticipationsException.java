package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * The owner cannot be changed in existing participations
 *
 */
public class CannotChangeOwnerInExistingParticipationsException extends ClientException
{

    /**
     * The class carries no fields; only the type identifies the error.
     */
    private static final long serialVersionUID = -8253967657841857545L;
}
