package com.dorviren.clublead.server.exceptions;

/**
 * Marks an exception raised because the JMS send watchdog aborted a send that took too long, so
 * handlers can recognise it without depending on the JMS classes.
 */
public interface JmsSendWatchdogAbortMarker {
}
