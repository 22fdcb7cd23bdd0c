/*
 * Builds the ActiveMQ client broker configuration from three JVM system properties (broker URL,
 * user and password) and two destination names found through DestinationProvider.
 * getClientConfiguration gathers every value each time it is called, and nothing is cached. When a
 * destination cannot be looked up or named, the stack trace is printed and that name is null in
 * the configuration.
 */
package com.dorviren.clublead.server.jms.activemq;

import com.dorviren.clublead.server.jms.ClientMessageBrokerConfigurationProvider;
import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;
import com.dorviren.clublead.server.messaging.config.activemq.ActiveMQClientMessageBrokerConfiguration;

import dk.talnotia.eclub.jms.DestinationProvider;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Topic;
import javax.naming.NamingException;

public final class ActiveMQMessagingClientConfigurator implements ClientMessageBrokerConfigurationProvider {

    private static final String ACTIVEMQ_BROKER_CLIENT_URL_PROPERTY_NAME = "dorviren.messaging.activemq.client.brokerUrl";
    private static final String ACTIVEMQ_BROKER_CLIENT_USER_PROPERTY_NAME = "dorviren.messaging.activemq.client.user";
    private static final String ACTIVEMQ_BROKER_CLIENT_PASSWORD_PROPERTY_NAME = "dorviren.messaging.activemq.client.password";

    @Override
    public ActiveMQClientMessageBrokerConfiguration getClientConfiguration() {

       String brokerUrl = System.getProperty(ACTIVEMQ_BROKER_CLIENT_URL_PROPERTY_NAME);
       MessageBrokerUsername user = MessageBrokerUsername.of(System
                .getProperty(ACTIVEMQ_BROKER_CLIENT_USER_PROPERTY_NAME));
       MessageBrokerPassword password = MessageBrokerPassword.of(System
                .getProperty(ACTIVEMQ_BROKER_CLIENT_PASSWORD_PROPERTY_NAME));
       String requestTopicName = getRequestTopicName();
       String responseQueueName = getResponseQueueName();

        return new ActiveMQClientMessageBrokerConfiguration(brokerUrl, user, password, requestTopicName, responseQueueName);
    }


    private String getRequestTopicName()
    {
        try {
            Destination dest = lookupDestination("topic/controlRequestTopic");
            // The topic name gets a /topic/ prefix, so a topic named requests yields
            // /topic/requests. The cast assumes the lookup returns a Topic.
            return "/topic/" + ((Topic) dest).getTopicName();
        } catch (NamingException | JMSException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getResponseQueueName()
    {
        try {
            Destination dest = lookupDestination("queue/controlResponseQueue");
            // Unlike the topic, the queue name is returned without a prefix.
            return ((Queue) dest).getQueueName();
        } catch (NamingException | JMSException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used for both the topic and the queue. It passes the name straight to
     * DestinationProvider.getServer, and the callers catch its NamingException.
     */
    private Destination lookupDestination(String queueName) throws NamingException {
        Destination dest = DestinationProvider.getServer(queueName);
        return dest;
    }
}
