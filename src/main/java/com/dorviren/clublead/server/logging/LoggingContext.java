/*
 * Reads the correlation id that the current thread has put into the SLF4J MDC. The MDC is kept per
 * thread, so the id must be set on the same thread that reads it.
 */
package com.dorviren.clublead.server.logging;

import com.dorviren.clublead.CorrelationID;

import java.util.Optional;

import org.slf4j.MDC;

/**
 * The logging context of the current thread. The correlation id of the request or job being run
 * is kept in the SLF4J mapped diagnostic context under {@link #CORRELATION_ID_KEY}, so that log
 * lines and sent messages can carry it.
 */
public final class LoggingContext {

    /** The MDC key under which the correlation id is kept. */
    public static final String CORRELATION_ID_KEY = "correlationId";

    private LoggingContext() {
    }

    /**
     * Returns the correlation id of the current thread, or empty when none is set.
     */
    public static Optional<CorrelationID> correlationID() {
        final String id = MDC.get(CORRELATION_ID_KEY);
        // An empty value counts as unset, just like a missing key.
        if (id == null || id.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(new CorrelationID(id));
    }
}
