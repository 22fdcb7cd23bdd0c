/*
 * Responds to a server re-initialize request by logging a warning and calling
 * DataCache.reInit(false) on the calling thread. It returns null, so no response object is sent
 * back, and the reload finishes before the method returns.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles a reinitialize request from the server.
 */

public final class ReinitializeClientRequestHandler implements ClientRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(ReinitializeClientRequestHandler.class);

    @Override
    public ClientResponse handle(final String messageId, final ServerRequest request) {
        log.warn("Received re-initialize request");
        DataCache.reInit(false);
        return null;
    }
}
