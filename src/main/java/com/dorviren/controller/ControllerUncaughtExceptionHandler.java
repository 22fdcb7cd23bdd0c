package com.dorviren.controller;

import org.slf4j.Logger;

/**
 * An uncaught exception handler for the controller. It simply logs the exception. If the exception is an
 * OutOfMemoryError then it requests an application restart.
 */
public final class ControllerUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Logger logger;
    private final ApplicationCallback applicationCallback;

    ControllerUncaughtExceptionHandler(Logger logger, ApplicationCallback applicationCallback) {
        this.logger = logger;
        this.applicationCallback = applicationCallback;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        logger.error("Uncaught exception in controller: " + e.toString() + ". Thread:" + thread.getName(), e);
        // Every throwable is logged; only OutOfMemoryError also requests a restart, which makes
        // the process exit with code 1. Other throwables get no further handling here.
        if (e instanceof OutOfMemoryError) {
            logger.error("Fatal out of memory error. Restarting application", e);
            applicationCallback.requestApplicationRestart();
        }
    }
}
