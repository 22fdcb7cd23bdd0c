package dk.talnotia.eclub.util.jms.control;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

/**
 * Request handler that acts as "ping" request: just return an empty ClientResponse.
 */
public class PingClientRequestHandler implements ClientRequestHandler
{

    @Override
    public ClientResponse handle( final String messageId, final ServerRequest request )
    {
        // Answers with the request's message id and no data; the request content is ignored.
        return new ClientResponse( messageId, null );
    }
    
}
