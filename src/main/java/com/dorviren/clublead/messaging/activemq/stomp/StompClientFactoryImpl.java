/*
 * Builds a STOMP-over-WebSocket client for the configured broker URL and credentials. Each create
 * call assembles a fresh Jetty WebSocket client with SSL settings taken from the standard
 * javax.net.ssl system properties and starts it. It then wraps that client in Spring's STOMP
 * client with a scheduler built from the injected thread factory and a String converter, and
 * returns it behind the StompClient interface.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;

import java.util.concurrent.ThreadFactory;

import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.springframework.messaging.converter.StringMessageConverter;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.web.socket.client.jetty.JettyWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

public class StompClientFactoryImpl implements StompClientFactory {

    private final ThreadFactory threadFactory;
    private final String brokerUrl;
    private final MessageBrokerUsername user;
    private final MessageBrokerPassword password;

    public StompClientFactoryImpl(final ThreadFactory threadFactory, final String brokerUrl, final MessageBrokerUsername user,
                                  final MessageBrokerPassword password) {
        this.threadFactory = threadFactory;
        this.brokerUrl = brokerUrl;
        this.user = user;
        this.password = password;
    }

    @Override
    public StompClient create() {
        final WebSocketClient webSocketClient = new WebSocketClient();
        // SSL settings are applied here, before the Jetty client is started below.
        configureSsl(webSocketClient); // web socket client configured with ssl support

        final JettyWebSocketClient webSocketClientWrapper = new JettyWebSocketClient(webSocketClient);
        // Starting the wrapper starts the Jetty client, so every created client already has a
        // running WebSocket layer.
        webSocketClientWrapper.start();

        final WebSocketStompClient springStompClient = new WebSocketStompClient(webSocketClientWrapper);
        final ThreadPoolTaskScheduler threadPoolTaskScheduler = new ThreadPoolTaskScheduler();
        threadPoolTaskScheduler.setThreadFactory(threadFactory);
        // initialize must run before the scheduler is handed over, since an uninitialized
        // ThreadPoolTaskScheduler has no executor to run tasks on.
        threadPoolTaskScheduler.initialize();

        springStompClient.setTaskScheduler(threadPoolTaskScheduler);
        // Matches the String payload type the session handler declares and the String the
        // marshaller produces.
        springStompClient.setMessageConverter(new StringMessageConverter());

        return new StompClientImpl(springStompClient, brokerUrl, user, password);
    }

    private void configureSsl(final WebSocketClient webSocketClient) {
        final String trustStorePath = System.getProperty("javax.net.ssl.trustStore");
        final String truststorePassword = System.getProperty("javax.net.ssl.trustStorePassword");
        final String keyStorePath = System.getProperty("javax.net.ssl.keyStore");
        final String keyStorePassword = System.getProperty("javax.net.ssl.keyStorePassword");

        // Each property is applied only when set; unset properties leave the Jetty defaults in
        // place, so with none set nothing changes.
        if (keyStorePath != null) { // use custom keystore for client is supplied
            webSocketClient.getSslContextFactory().setKeyStorePath(keyStorePath);
        }

        if (keyStorePassword != null) {
            webSocketClient.getSslContextFactory().setKeyStorePassword(keyStorePassword);
        }

        if (trustStorePath != null) { // use custom trust store for client is supplied
            webSocketClient.getSslContextFactory().setTrustStorePath(trustStorePath);
        }

        if (truststorePassword != null) {
            webSocketClient.getSslContextFactory().setTrustStorePassword(truststorePassword);
        }
    }
}
