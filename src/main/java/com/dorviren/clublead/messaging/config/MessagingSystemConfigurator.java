/*
 * Pluggable factory for MessagingSystem instances, discovered through ServiceLoader by
 * MessagingSystemConfigurators.
 */
package com.dorviren.clublead.messaging.config;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;

public interface MessagingSystemConfigurator {

    /**
     * Must decide from the configuration alone; the first implementation returning true is the one
     * used.
     */
    boolean canConfigureWith(MessagingSystemConfigurationDTO configuration);

    /**
     * Builds the messaging system for one client instance from a configuration this configurator
     * accepts.
     */
    MessagingSystem configure(ClientInstanceRef clientInstanceRef,
                              ClientHandlerFactory clientHandlerFactory,
                              ClientType clientType,
                              MessagingSystemConfigurationDTO configuration);
}
