/*
 * Carries one client control request over JMS. It wraps the payload in a ClientRequest tagged with
 * this client instance and sends it through the transport. It then waits on the control manager
 * for the reply matching the message ID that the send returned, and unwraps that reply's data.
 */
package com.dorviren.clublead.messaging.jboss52;

import com.dorviren.clublead.messaging.common.MessagingRequestor;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.ControlManager;
import dk.talnotia.eclub.util.control.client.ClientRequest;
import dk.talnotia.eclub.util.control.client.ClientRequestType;
import dk.talnotia.eclub.util.control.client.ClientTransport;
import dk.talnotia.eclub.util.control.server.ServerResponse;

import java.io.Serializable;

public final class JbossJMSRequestor implements MessagingRequestor {

    private ClientInstanceRef clientInstanceRef;
    private ClientTransport clientTransport;
    private ControlManager controlManager;

    public JbossJMSRequestor(ClientInstanceRef clientInstanceRef, ClientTransport clientTransport, ControlManager controlManager) {
        this.clientInstanceRef = clientInstanceRef;
        this.clientTransport = clientTransport;
        this.controlManager = controlManager;
    }

    @Override
    public Object request(ClientRequestType requestType, Object requestData) {
        // A payload that is not Serializable, null included, fails here with
        // IllegalArgumentException before anything is sent.
        Preconditions.checkArgument(requestData instanceof Serializable, "Request payload must be serializable");
        ClientRequest message = new ClientRequest(clientInstanceRef, requestType, (Serializable) requestData);
        ServerResponse response = request(message);
        // No response gives null rather than an exception, and callers pass that null on through
        // their casts.
        return response != null ? response.getData() : null;

    }

    private ServerResponse request(final ClientRequest message) {
        String messageID = clientTransport.send(message);
        ServerResponse response = waitForResponse(messageID);
        return response;
    }

    private ServerResponse waitForResponse(final String messageID) {
        // The cast assumes the control manager hands back a ServerResponse for this ID.
        return (ServerResponse) controlManager.waitForResponse(messageID);
    }
}
