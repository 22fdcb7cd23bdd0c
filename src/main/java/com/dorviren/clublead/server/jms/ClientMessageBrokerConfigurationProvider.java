package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfiguration;

/**
 * Implementations can provide a single configuration
 * for the client side message brokers.
 */
public interface ClientMessageBrokerConfigurationProvider {

	/**
	 * Returns the one configuration shared by all client-side message brokers.
	 */
	ClientMessageBrokerConfiguration getClientConfiguration();

}
