package com.dorviren.clublead.server.messaging.config;

/**
 * Base type for client message broker configurations.
 */
public abstract class ClientMessageBrokerConfiguration {

}
