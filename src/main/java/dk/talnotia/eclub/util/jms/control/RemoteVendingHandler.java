/*
 * Handles remote vending requests by casting the request data to GantnerRemoteVendingData and
 * having a new RemoteVendingDeviceController release the slide, with no response returned.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.server.base.usage.GantnerRemoteVendingData;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

/**
 * Forwards a remote vending request to the correct remote vending instance 
 */
public final class RemoteVendingHandler implements ClientRequestHandler
{

    /**
     * Shared instance returned by getInstance; the handler has no instance fields and builds a new
     * controller for each request.
     */
    private static final RemoteVendingHandler INSTANCE = new RemoteVendingHandler();

    /**
     * {@inheritDoc}
     */
    @Override
    public ClientResponse handle( final String messageId, final ServerRequest request )
    {
        GantnerRemoteVendingData remoteVendingData = (GantnerRemoteVendingData)request.getData();
        RemoteVendingDeviceController remoteDevController = new RemoteVendingDeviceController( remoteVendingData );
        remoteDevController.releaseSlide();
        
        // no reply is sent
        return null;
    }

    /**
     * @return the shared RemoteVendingHandler instance.
     */
    public static final RemoteVendingHandler getInstance()
    {
        return INSTANCE;
    }
}
