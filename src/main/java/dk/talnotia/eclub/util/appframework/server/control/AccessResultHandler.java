/*
 * Receives access results pushed from the server through one shared instance. It casts the request
 * payload to UsageResultDTO and hands it to AccessResultUtil.handleResult, which signals the gate
 * and schedules the UI work.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessResultHandler implements ClientRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(AccessResultHandler.class);

    private static final AccessResultHandler INSTANCE = new AccessResultHandler();

    private AccessResultHandler() {
    }

    @Override
    public ClientResponse handle(String messageId, ServerRequest request) {
        final UsageResultDTO result = (UsageResultDTO) request.getData();

        AccessResultUtil.handleResult(result);

        // No response object is returned; all the work happens in AccessResultUtil.
        return null;
    }

    /**
     * Get singleton instance
     */
    public static AccessResultHandler getInstance() {
        return INSTANCE;
    }

}
