/*
 * Raised for refused logins when the employee's scope has enterprise sign-in absent or DISABLED.
 */
package com.dorviren.security.enterprise;

import dk.talnotia.eclub.util.ClientException;

/**
 * Enterprise sign-in is not enabled.
 */
public class NotEnabledException extends ClientException {

    private static final long serialVersionUID = 1L;

    public NotEnabledException(final String message) {
        super(message);
    }
}
