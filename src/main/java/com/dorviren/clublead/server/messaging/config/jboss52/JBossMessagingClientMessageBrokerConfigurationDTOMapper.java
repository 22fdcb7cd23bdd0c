/*
 * Maps JBoss Messaging broker configurations into a JBossMessagingConfigurationDTO, carrying over
 * only the useHttp flag.
 */
package com.dorviren.clublead.server.messaging.config.jboss52;

import com.dorviren.clublead.server.messaging.JBossMessagingConfigurationDTO;
import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfiguration;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfigurationDTOMapper;

public final class JBossMessagingClientMessageBrokerConfigurationDTOMapper implements ClientMessageBrokerConfigurationDTOMapper {

	@Override
	public boolean canMap(ClientMessageBrokerConfiguration config) {
		// False for null and for any other configuration subtype, so mapperFor keeps searching.
		return config instanceof JBossMessagingClientMessageBrokerConfiguration;
	}

	@Override
	public MessagingSystemConfigurationDTO map(ClientMessageBrokerConfiguration config) {
		// The cast succeeds only for configurations canMap accepts; anything else throws
		// ClassCastException.
		JBossMessagingClientMessageBrokerConfiguration configuration = (JBossMessagingClientMessageBrokerConfiguration) config;
		boolean useHttp = configuration.useHttp();
		return new JBossMessagingConfigurationDTO(useHttp);
	}

}
