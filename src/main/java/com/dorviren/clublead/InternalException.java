/*
 * Unchecked exception built from either a message or a cause, so callers need not declare it.
 */
package com.dorviren.clublead;

/**
 * An error inside the system, e.g. an answer from a partner that cannot be understood.
 */
public class InternalException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InternalException(final String message) {
        super(message);
    }

    public InternalException(final Throwable cause) {
        super(cause);
    }
}
