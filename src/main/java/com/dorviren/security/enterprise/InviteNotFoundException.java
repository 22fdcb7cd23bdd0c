/*
 * Raised by the account service when no unclaimed invite matches an id, so already-claimed ids
 * fail the same way.
 */
package com.dorviren.security.enterprise;

import dk.talnotia.eclub.util.ClientException;

/**
 * No enterprise account invite has the given id.
 */
public class InviteNotFoundException extends ClientException {

    private static final long serialVersionUID = 1L;

    public InviteNotFoundException(final String message) {
        super(message);
    }
}
