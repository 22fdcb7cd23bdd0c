/*
 * An immutable set of broker connection settings passed to clients. Only the broker URL is
 * required; the credentials and destination names may be null. The credentials are held in wrapper
 * types, so printing this object shows the username but never the password.
 */
package com.dorviren.clublead.server.messaging;

import java.util.Objects;

/**
 * How a client connects to the ActiveMQ message broker: broker URL, credentials, the topic it sends
 * requests to and the queue it receives responses on. Sent to the client at start-up.
 */
public final class ActiveMQMessagingConfigurationDTO extends MessagingSystemConfigurationDTO {

    private static final long serialVersionUID = 1L;

    private final String brokerUrl;
    private final MessageBrokerUsername user;
    private final MessageBrokerPassword password;
    private final String requestTopicName;
    private final String responseQueueName;

    public ActiveMQMessagingConfigurationDTO(String brokerUrl, MessageBrokerUsername user, MessageBrokerPassword password,
            String requestTopicName, String responseQueueName) {
        // Fails at once with a NullPointerException naming "brokerUrl"; no other argument is
        // checked.
        this.brokerUrl = Objects.requireNonNull(brokerUrl, "brokerUrl");
        this.user = user;
        this.password = password;
        this.requestTopicName = requestTopicName;
        this.responseQueueName = responseQueueName;
    }

    public String getBrokerUrl() {
        return brokerUrl;
    }

    public MessageBrokerUsername getUser() {
        return user;
    }

    public MessageBrokerPassword getPassword() {
        // Callers that need the text call plainText or get on the wrapper; its toString stays
        // masked.
        return password;
    }

    public String getRequestTopicName() {
        return requestTopicName;
    }

    public String getResponseQueueName() {
        return responseQueueName;
    }

    /** The password is left out. */
    @Override
    public String toString() {
        // The username appears through its own toString, which prints the raw value.
        return "ActiveMQMessagingConfigurationDTO[" + brokerUrl + ", user=" + user + ", requestTopic=" + requestTopicName
                + ", responseQueue=" + responseQueueName + "]";
    }
}
