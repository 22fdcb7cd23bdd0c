/*
 * Base class that calls restart once, after a fixed delay counted from construction. The
 * constructor schedules the call on a new single-thread scheduler whose daemon thread is named
 * restarter. Subclasses implement restart, which runs on that thread and not on the caller's, and
 * the pending call does not keep the JVM alive.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Schedule a restart of the application after a given duration.
 */
public abstract class ForcedRestart
{
    private final Logger log = LoggerFactory.getLogger(ForcedRestart.class);

    public ForcedRestart(final int delay, final TimeUnit timeUnit)
    {
        // A null timeUnit fails here with NullPointerException before anything is scheduled.
        scheduleRestart(delay, Objects.requireNonNull(timeUnit),
                Executors.newSingleThreadScheduledExecutor(newThreadFactory()));
    }

    private ScheduledFuture<?> scheduleRestart(final int delay,
                                               final TimeUnit timeUnit,
                                               final ScheduledExecutorService executor)
    {
        ScheduledFuture<?> restartFuture = executor.schedule(new Runnable() {
            @Override
            public void run()
            {
                log.info("Forcing restart of application");
                restart();
            }

        }, delay, timeUnit);
        return restartFuture;
    }

    protected abstract void restart();

    private ThreadFactory newThreadFactory()
    {
        final ThreadFactoryBuilder tfBuilder =
                new ThreadFactoryBuilder();
        tfBuilder.setThreadFactory(Executors.defaultThreadFactory());
        // Uncaught errors on the restarter thread are logged through this class's logger.
        tfBuilder.setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(log));
        tfBuilder.setDaemon(true);
        // The name has no counter placeholder, so every thread from this factory is named
        // restarter.
        tfBuilder.setNameFormat("restarter");
        final ThreadFactory tf = tfBuilder.build();
        return tf;
    }

}
