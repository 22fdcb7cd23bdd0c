/*
 * Handles a restart request from the server by moving the work onto the SWT UI thread. handle
 * casts the request data to a RestartSpecification, queues handleRestart with asyncExec and
 * returns at once. handleRestart ignores the request unless its application selection is in the
 * configured set. Otherwise it either runs the restart action right away or, through a
 * RestartTrigger, first waits until the server reports an incompatible version.
 */
package com.dorviren.clublead.common.client.restart;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.RestartApplicationSelection;
import dk.talnotia.eclub.util.control.server.RestartSpecification;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.EnumSet;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RestartClientRequestHandler implements ClientRequestHandler
{
    private static final Logger log = LoggerFactory.getLogger(RestartClientRequestHandler.class);
    private final RestartActionProvider restartActionProvider;

    private final EnumSet<RestartApplicationSelection> restartForApplicationSelections;

    public RestartClientRequestHandler(RestartActionProvider restartActionProvider,
                                       EnumSet<RestartApplicationSelection> restartForApplicationSelections)
    {
        this.restartActionProvider = restartActionProvider;
        this.restartForApplicationSelections = restartForApplicationSelections;
    }

    @Override
    public ClientResponse handle(String messageId, ServerRequest request)
    {
        log.warn("Received restart request");

        // Request data of any other type fails this cast with ClassCastException before anything
        // is queued.
        final RestartSpecification restartSpecification = (RestartSpecification) request.getData();

        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run()
            {
                handleRestart(restartSpecification);
            }

        });

        // The handler returns null at once, and the restart runs later on the UI thread.
        return null;
    }

    private void handleRestart(final RestartSpecification restartSpecification)
    {
        if (!restartForApplicationSelections.contains(restartSpecification.getRestartApplicationSelection()))
        {
            log.info("Ignoring restart request");
            return;
        }

        if (restartSpecification.getAwaitServerRestartFirst())
        {
            if (log.isInfoEnabled())
            {
                log.info("Waiting for server version mismatch before restart");
            }

            // Checks start immediately on enable and repeat every 30 seconds until a mismatch
            // stops the detector.
            ServerVersionMismatchDetector mismatchDetector = ServerVersionMismatchDetector.create(0, 30);

            // Display.getCurrent is the display of the UI thread this method runs on through
            // asyncExec, so it is not null here.
            RestartTrigger autoRestartTrigger =
                    new RestartTrigger(mismatchDetector,
                                       Display.getCurrent(),
                                       restartSpecification.getRestartDelay(),
                                       restartActionProvider);
            autoRestartTrigger.enable();
        }
        else
        {
            restartActionProvider.getRestartAction(restartSpecification.getRestartDelay()).runIfValid();
        }
    }
}
