/*
 * Handles each message on the control response queue by its unpacked type: control responses are
 * signalled, server requests are forwarded, and anything else is only logged. Responses first pass
 * ControlRequestIds, which may hold them until the matching request copy has been seen; held
 * answers are then signalled by ControlRequestCopyListenerBean instead.
 */
package com.dorviren.clublead.server.jms.mdb;

import com.dorviren.clublead.server.jms.JMSNonXAConnectionProvider;
import com.dorviren.clublead.server.jms.ServerRequestTransport;
import com.dorviren.clublead.server.messaging.MessagingSystems;

import dk.talnotia.eclub.util.control.ControlResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.WildFlyControlManagerService;

import java.io.Serializable;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the control response queue. The answers of the clients to control requests, unpacked by the
 * configured messaging system, go to the node's control manager under the JMS message id of their
 * request ({@link ControlRequestIds}), where the thread that sent the request waits for them. Server
 * requests queued with a transaction (ServerRequestTransport's asynchronous path) are passed on to the
 * control request topic once that transaction has committed.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "queue/controlResponseQueue"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue") })
public class ControlResponseListenerBean implements MessageListener {

	private static final Logger log = LoggerFactory.getLogger(ControlResponseListenerBean.class);

	@EJB
	private WildFlyControlManagerService controlManager;

	@Override
	public void onMessage(final Message message) {
		// Unpacked by the configured messaging system's unmarshaller, not by a cast, so it reads
		// whichever form that system sent.
		final Serializable object = MessagingSystems.get().getUnmarshaller().unmarshall(message).getObject();
		if (object instanceof ControlResponse) {
			final ControlResponse answer = ControlRequestIds.answerArrived((ControlResponse) object);
			// Null means the answer was stored as early and will be signalled when its request
			// copy arrives.
			if (answer != null) {
				this.controlManager.signalResponseReceived(answer);
			}
		} else if (object instanceof ServerRequest) {
			try {
				new ServerRequestTransport().sendDirect((ServerRequest) object, JMSNonXAConnectionProvider.getInstance());
			} catch (JMSException e) {
				// Wrapped because onMessage cannot throw a checked exception.
				throw new EJBException(e);
			}
		} else {
			// Client requests (ClientRequest) have no handler on the server.
			log.warn("No consumer for control message {}", object);
		}
	}
}
