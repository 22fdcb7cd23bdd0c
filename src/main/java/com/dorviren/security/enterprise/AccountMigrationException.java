/*
 * Signals that an account's move to enterprise sign-in failed, carrying only a message.
 */
package com.dorviren.security.enterprise;

import dk.talnotia.eclub.util.ClientException;

/**
 * An account could not be moved to enterprise sign-in.
 */
public class AccountMigrationException extends ClientException {

    private static final long serialVersionUID = 1L;

    public AccountMigrationException(final String message) {
        super(message);
    }
}
