/*
 * Client-side runtime exception that holds a server failure as plain strings: the message, the
 * correlation id and the stack trace text.
 */
package com.dorviren.clublead;

/**
 * Stands in on the client for a server exception that could not be sent as it was: it carries
 * the original's text and stack trace, and the correlation id of the call it failed in.
 */
public class WrappedUnserializableException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String correlationId;

    private final String originalStackTrace;

    public WrappedUnserializableException(final String message, final String correlationId, final String originalStackTrace) {
        // Only the message goes to the superclass. This exception's own stack trace is where it
        // was built, so getOriginalStackTrace is the one that shows the server-side failure.
        super(message);
        this.correlationId = correlationId;
        this.originalStackTrace = originalStackTrace;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getOriginalStackTrace() {
        return originalStackTrace;
    }
}
