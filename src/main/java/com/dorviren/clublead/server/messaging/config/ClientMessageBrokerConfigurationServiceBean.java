/*
 * A stateless bean that asks the current messaging system, through MessagingSystems.get(), for its
 * client configurator and returns that configurator's client configuration.
 */
package com.dorviren.clublead.server.messaging.config;

import com.dorviren.clublead.server.messaging.MessagingSystems;

import javax.ejb.Stateless;

/**
 * Takes the client configuration from the messaging system chosen by the system property
 * "dorviren.messaging.provider" (see {@link MessagingSystems}).
 */
@Stateless
public class ClientMessageBrokerConfigurationServiceBean implements ClientMessageBrokerConfigurationService {

    @Override
    public ClientMessageBrokerConfiguration getConfigurationForClient() {
        // Nothing is cached here; each call repeats the whole lookup chain.
        return MessagingSystems.get().getMessagingClientConfigurator().getClientConfiguration();
    }
}
