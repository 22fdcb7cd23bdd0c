/*
 * Handles a server shutdown request by casting the request data to ShutdownData and queuing a
 * ShutdownAction on the SWT display, which opens the shutdown countdown dialog. The handler
 * returns null at once, before the dialog is shown.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ShutdownData;

import org.eclipse.swt.widgets.Display;

/**
 * Performs a shutdown of a client which is requested by the server.
 */

public class ShutdownClientRequestHandler implements ClientRequestHandler {

    @Override
    public ClientResponse handle(final String messageId, final ServerRequest request) {
        // The cast assumes a ShutdownData payload; the variable is final so that the anonymous
        // Runnable can capture it.
        final ShutdownData data = (ShutdownData) request.getData();
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                new ShutdownAction(data).run();
            }
        });
        return null;
    }
}
