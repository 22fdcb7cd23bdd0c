/*
 * Picks the mapper for a broker configuration from providers registered with
 * java.util.ServiceLoader, returning the first whose canMap accepts it.
 */
package com.dorviren.clublead.server.messaging.config;

import java.util.ServiceLoader;

public final class ClientMessageBrokerConfigurationDTOMappers {

	public static ClientMessageBrokerConfigurationDTOMapper mapperFor(ClientMessageBrokerConfiguration configuration) {
		for (ClientMessageBrokerConfigurationDTOMapper mapper : mappers()) {
			if (mapper.canMap(configuration)) {
				return mapper;
			}
		}
		// Reached when no registered provider matched, including when none is registered at all.
		throw new IllegalArgumentException("Messaging system configurator not found for: " + configuration);
	}

	private static ServiceLoader<ClientMessageBrokerConfigurationDTOMapper> mappers() {
		// Creates a new loader on each call, so each lookup re-discovers and re-instantiates the
		// providers.
		return ServiceLoader.load(ClientMessageBrokerConfigurationDTOMapper.class);
	}

}
