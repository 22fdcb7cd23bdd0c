package com.dorviren.clublead.server.messaging.config;

import javax.ejb.Local;

/**
 * Tells clients how to connect to the message broker.
 */
@Local
public interface ClientMessageBrokerConfigurationService {

    /** The broker configuration of the messaging system the server runs with. */
    ClientMessageBrokerConfiguration getConfigurationForClient();
}
