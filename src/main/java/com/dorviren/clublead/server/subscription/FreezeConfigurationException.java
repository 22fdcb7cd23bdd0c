/*
 * A ClientException subtype that carries only a message, raised when a product's freeze limits
 * contradict each other.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * The freeze limits of a product are not consistent (e.g. a minimum above the maximum).
 */
public class FreezeConfigurationException extends ClientException {

    private static final long serialVersionUID = 1L;

    public FreezeConfigurationException(String message) {
        super(message);
    }
}
