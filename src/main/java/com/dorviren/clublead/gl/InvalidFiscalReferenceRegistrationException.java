/*
 * Client exception that carries only a message, passed unchanged to ClientException.
 */
package com.dorviren.clublead.gl;

import dk.talnotia.eclub.util.ClientException;

public class InvalidFiscalReferenceRegistrationException extends ClientException {

    public InvalidFiscalReferenceRegistrationException(final String message) {
        super(message);
    }
}
