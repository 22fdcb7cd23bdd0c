/*
 * Wraps Spring's WebSocket STOMP client, adding the broker URL and credentials on every connect
 * and delegating the lifecycle calls. The session handler passed to connect receives all callbacks
 * for the resulting session.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandler;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.messaging.WebSocketStompClient;

final class StompClientImpl implements StompClient {

    private static final Logger log = LoggerFactory.getLogger(StompClientImpl.class);

    private final WebSocketStompClient springWebSocketStompClient;
    private final String brokerUrl;
    private final MessageBrokerUsername user;
    private final MessageBrokerPassword password;

    public StompClientImpl(final WebSocketStompClient springWebSocketStompClient, final String brokerUrl, final MessageBrokerUsername user, final MessageBrokerPassword password) {
        this.springWebSocketStompClient = springWebSocketStompClient;
        this.brokerUrl = brokerUrl;
        this.user = user;
        this.password = password;
    }

    @Override
    public ListenableFuture<StompSession> connect(final StompSessionHandler sessionHander) {
        log.info("Connecting to url: {}", brokerUrl);

        final StompHeaders connectHeader = new StompHeaders();
        // login and passcode are the STOMP CONNECT frame's credential headers; the password is
        // read as plain text on each connect.
        connectHeader.add("login", user.get()); // username
        connectHeader.add("passcode", password.plainText());

        // No extra HTTP headers are sent with the WebSocket handshake; credentials travel only in
        // the STOMP headers.
        final WebSocketHttpHeaders webSocketHttpHeaders = null;
        final ListenableFuture<StompSession> futureSession = springWebSocketStompClient.connect(brokerUrl, webSocketHttpHeaders, connectHeader, sessionHander);

        // Spring's ListenableFuture is also a java.util.concurrent.Future, which lets this
        // narrower return type satisfy the interface.
        return futureSession;
    }


    @Override
    public boolean isRunning() {
        // Reports the Spring client's lifecycle state, which the broker session combines with the
        // session's own state in isConnected.
        return springWebSocketStompClient.isRunning();
    }



    @Override
    public void start() {
        springWebSocketStompClient.start();
    }

    @Override
    public void stop() {
        springWebSocketStompClient.stop();
    }
}
