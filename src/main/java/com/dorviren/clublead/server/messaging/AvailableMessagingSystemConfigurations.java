/*
 * Registry of supported messaging providers. Each constant ties the text value accepted by the
 * 'dorviren.messaging.provider' property to a ready-made MessagingSystem bundle. MessagingSystems
 * puts these values into its lookup map as keys and uses the JBOSS value when the property is
 * unset.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.jms.activemq.ActiveMQJMSMessageMarshaller;
import com.dorviren.clublead.server.jms.activemq.ActiveMQMessageUnmarshaller;
import com.dorviren.clublead.server.jms.activemq.ActiveMQMessagingClientConfigurator;
import com.dorviren.clublead.server.jms.jboss52.JBossJMSMessageMarshaller;
import com.dorviren.clublead.server.jms.jboss52.JBossJMSMessageUnmarshaller;
import com.dorviren.clublead.server.jms.jboss52.JBossMessagingClientConfigurator;

/**
 * Each constant pairs an accepted value of the 'dorviren.messaging.provider' property with that
 * provider's marshaller, unmarshaller and client configurator.
 */
public enum AvailableMessagingSystemConfigurations {

	/**
	 * The marshaller, unmarshaller and configurator are built once, when the enum initializes.
	 * Every caller that picks this provider then shares these same objects.
	 */
	JBOSS("jbossjms", new MessagingSystem(
			new JBossJMSMessageMarshaller(),
			new JBossJMSMessageUnmarshaller(),
			new JBossMessagingClientConfigurator())),

	ACTIVEMQ("activemq", new MessagingSystem(
			new ActiveMQJMSMessageMarshaller(),
			new ActiveMQMessageUnmarshaller(),
			new ActiveMQMessagingClientConfigurator()));

	private final String systemPropertyNameValue;
	private final MessagingSystem messagingSystem;


	private AvailableMessagingSystemConfigurations(String systemPropertyNameValue, MessagingSystem messagingSystem) {
		this.systemPropertyNameValue = systemPropertyNameValue;
		this.messagingSystem = messagingSystem;
	}

	/**
	 * Returns the property text that selects this provider, for example "activemq" for ACTIVEMQ.
	 */
	public String getSystemPropertyNameValue() {
		return systemPropertyNameValue;
	}

	public MessagingSystem getMessagingSystem() {
		return messagingSystem;
	}
}
