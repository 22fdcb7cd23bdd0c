/*
 * Builds a JBoss JMS messaging system from a JBoss-specific messaging configuration. Callers must
 * check canConfigureWith before calling configure, because configure casts the configuration
 * without checking its type.
 */
package com.dorviren.clublead.messaging.jboss52.config;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.messaging.config.MessagingSystemConfigurator;
import com.dorviren.clublead.messaging.jboss52.JBossJMSMessagingSystem;
import com.dorviren.clublead.server.messaging.JBossMessagingConfigurationDTO;
import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;

public class JBossJMSMessagingConfigurator implements MessagingSystemConfigurator {

	@Override
	public boolean canConfigureWith(MessagingSystemConfigurationDTO messagingSystemConfiguration) {
		// Only JBoss configuration objects (including subclasses) are accepted; null gives false
		// because instanceof is false for null.
		return messagingSystemConfiguration instanceof JBossMessagingConfigurationDTO;
	}

	@Override
	public MessagingSystem configure(ClientInstanceRef clientInstance, ClientHandlerFactory clientHandlerFactory, ClientType clientType,
			MessagingSystemConfigurationDTO messagingSystemConfigurationDTO) {
		// A configuration that is not a JBoss one fails here with ClassCastException.
		JBossMessagingConfigurationDTO jBossMessagingConfigurationDTO = (JBossMessagingConfigurationDTO)messagingSystemConfigurationDTO;
		// The configuration's HTTP flag is passed to the messaging system.
		boolean useHttp = jBossMessagingConfigurationDTO.isUseHttp();
		JBossJMSMessagingSystem messagingSystem = new JBossJMSMessagingSystem(clientInstance, clientHandlerFactory, clientType, useHttp);
		return messagingSystem;
	}

}
