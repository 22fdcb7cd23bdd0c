package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.server.base.usage.GateControlData;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

/**
 * Sends a command to a gate according to the request data.  
 */
public final class GateRequestHandler implements ClientRequestHandler
{

    /**
     * {@inheritDoc}
     */
    @Override
    public ClientResponse handle( final String messageId, final ServerRequest request )
    {
        GateControlData gateControlData = (GateControlData)request.getData();
        // A missing or non-gate device is only logged, so the server hears nothing either way.
        GateUtil.processGateControlData( gateControlData );
        
        // no reply is sent
        return null;
    }

}
