/*
 * Immutable bundle of the three per-provider pieces a messaging client needs: a message
 * marshaller, an unmarshaller and a broker configuration provider. Instances come from
 * AvailableMessagingSystemConfigurations and reach callers through MessagingSystems.get.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.jms.ClientMessageBrokerConfigurationProvider;
import com.dorviren.clublead.server.jms.JMSMessageMarshaller;
import com.dorviren.clublead.server.jms.JMSMessageUnmarshaller;

public final class MessagingSystem {

	private final JMSMessageMarshaller marshaller;
	private final JMSMessageUnmarshaller unmarshaller;
	private final ClientMessageBrokerConfigurationProvider messagingClientConfigurator;

	/**
	 * The class is final, so protected works here only as package access. Only code in this
	 * package, such as the provider enum, can build instances.
	 */
	protected MessagingSystem(JMSMessageMarshaller marshaller, JMSMessageUnmarshaller unmarshaller, ClientMessageBrokerConfigurationProvider messagingClientConfigurator) {
		this.marshaller = marshaller;
		this.unmarshaller = unmarshaller;
		this.messagingClientConfigurator = messagingClientConfigurator;
	}

	public ClientMessageBrokerConfigurationProvider getMessagingClientConfigurator() {
		return messagingClientConfigurator;
	}

	public JMSMessageUnmarshaller getUnmarshaller() {
		return unmarshaller;
	}

	public JMSMessageMarshaller getMarshaller() {
		return marshaller;
	}
}
