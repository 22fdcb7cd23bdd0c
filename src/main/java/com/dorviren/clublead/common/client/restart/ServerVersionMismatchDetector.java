/*
 * Polls the server version on a single daemon thread and reports an incompatibility through a
 * callback run on the SWT UI thread. The factory methods build the scheduler and take the client
 * version from Version.getVersion. start schedules a ServerVersionChecker with a fixed delay, and
 * stop shuts the scheduler down. Each check fetches the server version and compares it with the
 * client version; on a mismatch it queues the callback with display.asyncExec. Checks go on until
 * stop is called.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dk.talnotia.eclub.Version;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detect server version mismatch periodically and call back if a mismatch is detected.
 *
 * The server detection is done using a scheduled executor service. If the executor service
 * is shutdown no further server version mismatch is performed.
 */
public final class ServerVersionMismatchDetector
{
    private static final Logger log = LoggerFactory.getLogger(ServerVersionMismatchDetector.class);

    /**
     * Creates a detector that will detect version mismatch every 15 minute but not initially.
     */
    public static ServerVersionMismatchDetector create() {
        ScheduledExecutorService scheduler = createDefaultScheduler();
        // Both the first check and the gap between checks are 15 minutes, so this detector notices
        // a mismatch no sooner than 15 minutes after start.
        return new ServerVersionMismatchDetector(scheduler,
                                                 15,
                                                 15,
                                                 TimeUnit.MINUTES,
                                                 Version.getVersion());
    }

    /**
     * Both values are in seconds: create(0, 30) checks immediately on start and then every 30
     * seconds.
     */
    public static ServerVersionMismatchDetector create(long initialDelaySeconds, int delaySeconds) {
        ScheduledExecutorService scheduler = createDefaultScheduler();
        return new ServerVersionMismatchDetector(scheduler,
                                                 initialDelaySeconds,
                                                 delaySeconds,
                                                 TimeUnit.SECONDS,
                                                 Version.getVersion());
    }

    private static ScheduledExecutorService createDefaultScheduler()
    {
        final ThreadFactoryBuilder tfBuilder =
                new ThreadFactoryBuilder();
        tfBuilder.setThreadFactory(Executors.defaultThreadFactory());
        tfBuilder.setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(log));
        tfBuilder.setDaemon(true);
        tfBuilder.setNameFormat("server-version-mismatch-detector");
        final ThreadFactory threadFactory = tfBuilder.build();
        // A single thread keeps checks from overlapping, and as a daemon thread it does not keep
        // the JVM alive.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
        return scheduler;
    }

    private final ScheduledExecutorService scheduler;

    private long initialDelay;

    private long delay;

    private final TimeUnit timeUnit;

    private final Version clientVersion;

    /**
     * Set by the first start and guards against scheduling a second checker.
     */
    private boolean started = false;

    public ServerVersionMismatchDetector(ScheduledExecutorService scheduler,
                                         long initialDelay,
                                         long delay,
                                         TimeUnit timeUnit,
                                         Version clientVersion)
    {
        this.scheduler = scheduler;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.timeUnit = timeUnit;
        this.clientVersion = clientVersion;
    }

    /**
     * Start detection. This method can only be called once.
     *
     * @param display Swt display used for executing moving to the UI thread when a mismatch is detected
     * @param callback Callback
     */
    public void start(final Display display,
                      final ServerVersionMismatchCallback callback)
    {
        Preconditions.checkNotNull(display);
        Preconditions.checkNotNull(callback);

        // A second call fails with IllegalStateException because the flag is already set.
        Preconditions.checkState(!started);

        started = true;

        // With a fixed delay the gap runs from the end of one check to the start of the next, so a
        // slow server call pushes later checks back instead of piling them up.
        scheduler.scheduleWithFixedDelay(new ServerVersionChecker(clientVersion, display, callback),
                                         initialDelay,
                                         delay,
                                         timeUnit);
    }

    /**
     * Stop periodically checking for a server version mismatch
     */
    public void stop()
    {
        // After shutdown the scheduler begins no further periodic checks and rejects new tasks,
        // though a check already running still finishes. start cannot be called again either, so a
        // stopped detector cannot be restarted.
        scheduler.shutdown();
    }

    private static class ServerVersionChecker implements Runnable
    {
        private final Version clientVersion;
        private final Display display;
        private final ServerVersionMismatchCallback callback;

        public ServerVersionChecker(Version clientVersion,
                                    Display display,
                                    ServerVersionMismatchCallback callback)
        {
            this.clientVersion = clientVersion;
            this.display = display;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            try {
                if (log.isDebugEnabled())
                {
                    log.debug("Check for server version mismatch");
                }

                // A null server version falls through to the compatible branch, so an unknown
                // version never triggers the callback.
                final Version serverVersion = Version.getServerVersionFromServer();

                if (serverVersion != null && !clientVersion.isCompatible(serverVersion))
                {
                    if (log.isInfoEnabled())
                    {
                        log.info("Detected client and server version mismatch (server: " + serverVersion + ", " +
                                "client: " + clientVersion + ")");
                    }

                    // @TODO: Ensure that the display isnt disposed
                    display.asyncExec(new Runnable() {
                        @Override
                        public void run()
                        {
                            // The callback runs on the display's UI thread, not the detector
                            // thread, with the versions captured by this check.
                            callback.versionMismatchDetected(clientVersion, serverVersion);
                        }
                    });
                }
                else
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("Client and server are compatible");
                    }
                }
            }
            catch (RuntimeException e)
            {
                // Catching runtime failures keeps the schedule alive, because an exception
                // escaping a fixed-delay task stops all its later runs; a failed check is logged
                // and retried at the next interval.
                log.warn("Unable to determine server version.", e);
            }
        }
    }
}
