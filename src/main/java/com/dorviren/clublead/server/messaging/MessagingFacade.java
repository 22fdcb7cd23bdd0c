/*
 * Remote contract that gives clients their messaging system configuration.
 */
package com.dorviren.clublead.server.messaging;

import javax.ejb.Remote;

@Remote
public interface MessagingFacade {

	MessagingSystemConfigurationDTO getClientConfiguration();
}
