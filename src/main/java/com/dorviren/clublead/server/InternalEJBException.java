/*
 * Wraps a server-side cause in an unchecked EJBException, so callers need not declare it; both
 * constructors keep the cause, and the second adds a message.
 */
package com.dorviren.clublead.server;

import javax.ejb.EJBException;

/**
 * A failure inside the server that is not the caller's fault (database, storage); the container
 * rolls the transaction back.
 */
public class InternalEJBException extends EJBException {

    private static final long serialVersionUID = 1L;

    public InternalEJBException(Exception cause) {
        super(cause);
    }

    public InternalEJBException(String message, Exception cause) {
        super(message, cause);
    }
}
