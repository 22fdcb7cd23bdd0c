/*
 * Unchecked exception that wraps, as its cause, a failure the calling code treats as impossible.
 */
package com.dorviren.clublead;

/**
 * Something that cannot happen did: a failure that the code's own assumptions rule out.
 */
public class AssertionFailedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AssertionFailedException(final Throwable cause) {
        super(cause);
    }
}
