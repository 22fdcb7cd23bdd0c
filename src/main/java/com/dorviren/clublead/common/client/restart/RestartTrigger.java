/*
 * Waits for the server to report a version the client is not compatible with, then restarts the
 * client. enable starts the detector with a callback. On the first mismatch the callback, run
 * through the display, stops the detector and runs the restart action the provider gives for the
 * stored delay.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.server.restart.RestartDelay;

import dk.talnotia.eclub.Version;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Triggers an application restart when a specific event occurs
 */
public final class RestartTrigger
{
    private static final Logger log = LoggerFactory.getLogger(RestartTrigger.class);

    private final ServerVersionMismatchDetector mismatchDetector;
    private final Display display;
    private final RestartDelay restartDelay;
    private final RestartActionProvider restartActionProvider;

    public RestartTrigger(ServerVersionMismatchDetector mismatchDetector,
                          Display display,
                          RestartDelay restartDelay,
                          RestartActionProvider restartActionProvider)
    {
        this.mismatchDetector = mismatchDetector;
        this.display = display;
        this.restartDelay = restartDelay;
        this.restartActionProvider = restartActionProvider;
    }

    public void enable()
    {
        ServerVersionMismatchCallback callback = new AutoRestartOnServerVersionMismatch();

        // The detector can be started only once, so a second enable on the same trigger fails with
        // IllegalStateException.
        mismatchDetector.start(display, callback);
    }

    private class AutoRestartOnServerVersionMismatch implements ServerVersionMismatchCallback
    {
        @Override
        public void versionMismatchDetected(Version clientVersion, Version serverVersion)
        {
            if (log.isInfoEnabled())
            {
                log.info("Trigger auto restart on version mismatch. "
                    + "Client version: " + clientVersion + ". "
                    + "Server version: " + serverVersion);
            }

            // Stopping first shuts down the detector's scheduler, so no further checks are
            // scheduled while the restart runs.
            mismatchDetector.stop();

            restartActionProvider.getRestartAction(restartDelay).runIfValid();
        }
    }
}
