/*
 * Plugs ActiveMQ into the messaging setup: it accepts only ActiveMQ configuration objects and
 * turns one into a working messaging system. Callers are expected to ask canConfigureWith first
 * and call configure only when it answered yes. configure reads the broker address, credentials
 * and destination names from the configuration and hands them, with the client details, to a
 * system factory.
 */
package com.dorviren.clublead.messaging.activemq.config;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.messaging.activemq.impl.ActiveMQMessagingSystemFactory;
import com.dorviren.clublead.messaging.activemq.marshalling.ActiveMQMessageMarshaller;
import com.dorviren.clublead.messaging.activemq.marshalling.MessageMarshaller;
import com.dorviren.clublead.messaging.config.MessagingSystemConfigurator;
import com.dorviren.clublead.server.messaging.ActiveMQMessagingConfigurationDTO;
import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;
import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;

public class ActiveMQMessagingConfigurator implements MessagingSystemConfigurator {

	@Override
	public boolean canConfigureWith(MessagingSystemConfigurationDTO configuration) {
		return configuration instanceof ActiveMQMessagingConfigurationDTO;
	}

	@Override
	public MessagingSystem configure(
			ClientInstanceRef clientInstance, 
			ClientHandlerFactory handlerFactory,
			ClientType clientType,
			MessagingSystemConfigurationDTO configuration) {
		// Unchecked cast: any configuration that is not an ActiveMQMessagingConfigurationDTO fails
		// here with ClassCastException, which is why canConfigureWith must be consulted first.
		ActiveMQMessagingConfigurationDTO activeMQMessagingConfigurationDTO = (ActiveMQMessagingConfigurationDTO) configuration;
		String brokerUrl = activeMQMessagingConfigurationDTO.getBrokerUrl();
		MessageBrokerUsername user = activeMQMessagingConfigurationDTO.getUser();
		String requestTopicName = activeMQMessagingConfigurationDTO.getRequestTopicName();
		String responseQueueName = activeMQMessagingConfigurationDTO.getResponseQueueName();
		MessageBrokerPassword password = activeMQMessagingConfigurationDTO.getPassword();
		
		// Each configure call builds its own marshaller and factory, so two calls give two
		// independent systems, each with its own broker session.
		MessageMarshaller messageMarshaller = new ActiveMQMessageMarshaller();
		MessagingSystem messagingSystem = new ActiveMQMessagingSystemFactory(
				brokerUrl, user, password, requestTopicName, responseQueueName, 
				clientInstance, clientType, handlerFactory, messageMarshaller).create();
		return messagingSystem;
	}

}
