/*
 * Thread.UncaughtExceptionHandler that logs the exception that ended a thread, at error level,
 * with the thread's name, to the logger given at construction.
 */
package com.dorviren.clublead.util;

import org.slf4j.Logger;

/**
 * Logs an exception that ends a thread, so that it is not lost on the standard error stream.
 */
public class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Logger log;

    public LoggingUncaughtExceptionHandler(final Logger log) {
        this.log = log;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        // The throwable itself is passed, so its stack trace is logged too.
        log.error("Uncaught exception in thread " + thread.getName(), throwable);
    }
}
