/*
 * Immutable connection settings for an ActiveMQ client. They hold the broker URL, typed username
 * and password wrappers, and the names of the request topic and the response queue. It extends the
 * empty ClientMessageBrokerConfiguration base type, so code can handle it alongside other provider
 * configurations. Values are stored exactly as passed; nothing is checked or defaulted.
 */
package com.dorviren.clublead.server.messaging.config.activemq;

import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfiguration;

public final class ActiveMQClientMessageBrokerConfiguration extends ClientMessageBrokerConfiguration {

	private final String brokerUrl;
	private final MessageBrokerUsername user;
	private final MessageBrokerPassword password;
	private final String requestTopicName;
	private final String responseQueueName;


	/**
	 * Each argument is kept as is, so a null passed here comes back from the matching getter.
	 */
	public ActiveMQClientMessageBrokerConfiguration(String brokerUrl, MessageBrokerUsername user, MessageBrokerPassword password, String requestTopicName, String responseQueueName) {
		this.brokerUrl = brokerUrl;
		this.user = user;
		this.password = password;
		this.requestTopicName = requestTopicName;
		this.responseQueueName = responseQueueName;
	}

	public String getBrokerUrl() {
		return brokerUrl;
	}

	public MessageBrokerUsername getUser() {
		return user;
	}

	public MessageBrokerPassword getPassword() {
		return password;
	}

	public String getRequestTopicName() {
		return requestTopicName;
	}

	public String getResponseQueueName() {
		return responseQueueName;
	}

}
