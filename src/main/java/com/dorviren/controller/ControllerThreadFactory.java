/*
 * Creates daemon threads in a fixed thread group, named controller-1, controller-2 and so on, each
 * with the same uncaught exception handler.
 */
package com.dorviren.controller;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ControllerThreadFactory implements ThreadFactory {

    private final ThreadGroup threadGroup;
    /**
     * Atomic, so concurrent calls still get distinct names; numbering starts at 1 because
     * incrementAndGet runs before use.
     */
    private final AtomicInteger count = new AtomicInteger(0);
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public ControllerThreadFactory(ThreadGroup threadGroup, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.threadGroup = threadGroup;
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(threadGroup, r, "controller-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM running on their own.
        t.setDaemon(true);
        t.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        return t;
    }
    
}
