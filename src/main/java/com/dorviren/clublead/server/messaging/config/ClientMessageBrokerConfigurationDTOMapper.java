/*
 * Converts a broker configuration to a messaging DTO; implementations cast in map, so pass only
 * configs their canMap accepted.
 */
package com.dorviren.clublead.server.messaging.config;

import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;

public interface ClientMessageBrokerConfigurationDTOMapper {

	public boolean canMap(ClientMessageBrokerConfiguration config);
	public MessagingSystemConfigurationDTO map(ClientMessageBrokerConfiguration config);

}
