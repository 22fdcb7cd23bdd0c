/*
 * Consumes control messages from the control request topic, filtered by a selector built from this
 * client's instance and type, and dispatches them. Every ObjectMessage first counts as proof that
 * the JMS link works. Server requests then go to the handler registered for their type, and a
 * non-null response is sent back through the client transport. Server responses are passed to the
 * client control manager.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.common.ClientTopicMessageSelector;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientControlManagerFactory;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.client.ClientTransport;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerResponse;
import dk.talnotia.eclub.util.jms.AbstractJMSConsumerListener;
import dk.talnotia.eclub.util.jms.AbstractJMSListener;
import dk.talnotia.eclub.util.jms.MessagingSystemBrokenConnectionChecker;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractControlReceiverListener extends AbstractJMSConsumerListener
{

	private static final Logger log = LoggerFactory.getLogger(AbstractControlReceiverListener.class);

	/**
	 * Together with clientType, used only to build the selector, so this listener receives only
	 * the messages meant for this client.
	 */
	private final ClientInstanceRef instanceRef;
    private final ClientType clientType;
    private final ClientHandlerFactory handlerFactory;

    protected AbstractControlReceiverListener(final ClientInstanceRef instanceRef, final ClientType clientType, final ClientHandlerFactory handlerFactory,
    		final AbstractJMSListener.WarningHandler warningHandler)
    {
        super(warningHandler);
        this.instanceRef = instanceRef;
        this.clientType = clientType;
        this.handlerFactory = handlerFactory;
    }

    @Override
    protected Logger getLog()
    {
        return log;
    }

    @Override
    protected String getDestinationName()
    {
        return "topic/controlRequestTopic";
    }

    @Override
    protected String getSelector()
    {
    	return ClientTopicMessageSelector.create(instanceRef, clientType);
    }

    @Override
    protected void warnConnectionGoneBad()
    {
        showWarningDialog("Client control", "Lost connection to server. The server may believe " +
        		"that this PC is down. Will automatically try to reconnect in the background.");
    }

    @Override
    protected void warnConnectionRestored()
    {
        showWarningDialog("Client control", "Connected to server again.");
    }

    public void onMessage(Message message)
    {
        try {
            final ObjectMessage objMessage = (ObjectMessage) message;
            final Serializable object = objMessage.getObject();

            // Called before the payload type is checked, so any readable message, even an unknown
            // one, cancels a pending not-responding report.
            MessagingSystemBrokenConnectionChecker.getInstance().jmsMessageReceived();

            if (object instanceof ServerRequest) {
                ServerRequest request = (ServerRequest) object;
                // The JMS message id is passed on so that a handler can put it into its
                // ClientResponse.
                handleRequest(objMessage.getJMSMessageID(), request);
            } else if (object instanceof ServerResponse) {
            	ServerResponse response = (ServerResponse) object;
                handleResponse(objMessage.getJMSMessageID(), response);
            } else {
                // Unknown payloads are only logged; nothing is sent back.
                log.warn("Unknown message " + object.getClass().getName());
            }

        } catch (JMSException e) {
            // A failure reading the object is logged and the message is dropped, and in that case
            // the checker is not notified, because getObject throws first.
            log.error(e.toString(), e);
        }
    }

    private void handleRequest(String messageId, ServerRequest request) {
        log.debug("Received server request " + request);
    	// A request type with no handler is ignored without any reply.
    	ClientRequestHandler handler = handlerFactory.getHandler(request.getType());
    	if (handler != null) {
    		ClientResponse response = handler.handle(messageId, request);
    		// Handlers that return null, such as the ping and configuration handlers, send no
    		// reply.
    		if (response != null) {
                log.debug("Sending response");
    			getClientTransport().send(response);
                log.debug("Sent response");
    		}
    	}
    }

    /**
     * Protected so that subclasses can route replies elsewhere; by default it is the
     * ControlSenderHandler singleton.
     */
    protected ClientTransport getClientTransport()
    {
    	return ClientTransportFactory.getTransport();
    }

    private void handleResponse(String messageId, ServerResponse response)
    {
    	// The message id is not used; matching the response to its request is left to the control
    	// manager.
    	ClientControlManagerFactory.getControlManager().signalResponseReceived(response);
    }

}
