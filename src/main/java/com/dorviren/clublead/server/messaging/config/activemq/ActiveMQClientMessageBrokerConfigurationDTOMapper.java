/*
 * Maps ActiveMQ broker configurations into an ActiveMQMessagingConfigurationDTO by copying the
 * broker URL, credentials, request topic name and response queue name one for one.
 */
package com.dorviren.clublead.server.messaging.config.activemq;

import com.dorviren.clublead.server.messaging.ActiveMQMessagingConfigurationDTO;
import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;
import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfiguration;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfigurationDTOMapper;

public final class ActiveMQClientMessageBrokerConfigurationDTOMapper implements ClientMessageBrokerConfigurationDTOMapper {

	@Override
	public boolean canMap(ClientMessageBrokerConfiguration config) {
		// Also false for null, since instanceof never matches null, so a null config is never
		// mapped here.
		return config instanceof ActiveMQClientMessageBrokerConfiguration;
	}

	@Override
	public MessagingSystemConfigurationDTO map(ClientMessageBrokerConfiguration config) {
		// Unchecked cast: a configuration of any other type throws ClassCastException, which a
		// prior canMap check rules out.
		ActiveMQClientMessageBrokerConfiguration configuration = (ActiveMQClientMessageBrokerConfiguration) config;
		String brokerUrl = configuration.getBrokerUrl();
		MessageBrokerUsername user = configuration.getUser();
		MessageBrokerPassword password = configuration.getPassword();
		String requestTopicName = configuration.getRequestTopicName();
		String responseQueueName = configuration.getResponseQueueName();
		// Constructor argument order matters: URL, user, password, request topic, then response
		// queue.
		return new ActiveMQMessagingConfigurationDTO(brokerUrl, user, password, requestTopicName, responseQueueName);
	}

}
