/*
 * Signals that a login could not be tied to an enterprise account, carrying only a message.
 */
package com.dorviren.security.enterprise;

import dk.talnotia.eclub.util.ClientException;

/**
 * The login could not be linked to the enterprise account.
 */
public class AccountLinkingException extends ClientException {

    private static final long serialVersionUID = 1L;

    public AccountLinkingException(final String message) {
        super(message);
    }
}
