/*
 * Listens on the clients' copy of each control request only to learn the pair of ids the request
 * goes under. For every copy it records the broker's message id and the JMS message id in
 * ControlRequestIds. If a client's answer got there first, it comes back renamed and is signalled
 * to the control manager here.
 */
package com.dorviren.clublead.server.jms.mdb;

import dk.talnotia.eclub.util.control.ControlResponse;
import dk.talnotia.eclub.util.control.server.WildFlyControlManagerService;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.activemq.artemis.jms.client.ActiveMQMessage;

/**
 * Gets the control requests as the clients do: from the broker address {@value #CLIENTS_ADDRESS}, where the broker
 * copies each request sent to topic/controlRequestTopic (src/main/wildfly/broker.cli) and the clients subscribe
 * ("/topic/" and the topic's name). Every subscriber of that address gets the copy under one broker message id, the
 * id the clients answer under; this bean notes which JMS message id it stands for (see {@link ControlRequestIds}).
 * The address is named as it is (no JNDI name is bound to it), without the prefix "jms.topic." that the resource
 * adapter would put before it.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destination", propertyValue = ControlRequestCopyListenerBean.CLIENTS_ADDRESS),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Topic"),
		@ActivationConfigProperty(propertyName = "useJNDI", propertyValue = "false"),
		@ActivationConfigProperty(propertyName = "topicPrefix", propertyValue = "") })
public class ControlRequestCopyListenerBean implements MessageListener {

	// Used as the annotation's destination, so it must stay a compile-time constant.
	static final String CLIENTS_ADDRESS = "controlRequestTopic";

	@EJB
	private WildFlyControlManagerService controlManager;

	@Override
	public void onMessage(final Message message) {
		try {
			// The cast holds only for messages from the Artemis client; the numeric core id is
			// turned into a string so it matches the answers' responseTo text.
			final String brokerId = String.valueOf(((ActiveMQMessage) message).getCoreMessage().getMessageID());
			final ControlResponse early = ControlRequestIds.requestDelivered(brokerId, message.getJMSMessageID());
			if (early != null) {
				this.controlManager.signalResponseReceived(early);
			}
		} catch (JMSException e) {
			throw new EJBException(e);
		}
	}
}
