/*
 * Unchecked wrapper that turns a checked exception the calling context does not expect into a
 * runtime failure, keeping the cause.
 */
package com.dorviren.clublead;

/**
 * A checked exception that the called code declares but cannot throw in this use was thrown.
 */
public class UnexpectedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnexpectedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
