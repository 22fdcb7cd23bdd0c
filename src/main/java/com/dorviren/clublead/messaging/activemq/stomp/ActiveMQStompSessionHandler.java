/*
 * Adapts Spring's STOMP session callbacks to the broker session listener. It keeps the
 * StompSession handed to afterConnected and uses it to send marshalled objects and to subscribe,
 * and it turns each received frame back into an object for the listener. Transport errors go to
 * the failure listener, while other exceptions are only logged.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import com.dorviren.clublead.messaging.activemq.BrokerSession;
import com.dorviren.clublead.messaging.activemq.BrokerSessionListener;
import com.dorviren.clublead.messaging.activemq.marshalling.MessageMarshaller;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandler;

final class ActiveMQStompSessionHandler implements StompSessionHandler {
    private static final Logger log = LoggerFactory.getLogger(ActiveMQStompSessionHandler.class);

    private final BrokerSessionListener listener;
    private final MessageMarshaller messageMarshaller;
    private final BrokerSession connection;
    private final TransportFailureListener transportFailureListener;

    /**
     * Set in afterConnected; send and subscribeToTopic use it, so they work only once the
     * connection is established.
     */
    private StompSession session;

    public ActiveMQStompSessionHandler(final BrokerSession connection, final BrokerSessionListener listener, final MessageMarshaller messageMarshaller, final TransportFailureListener transportFailureListener) {
        this.connection = connection;
        this.listener = listener;
        this.messageMarshaller = messageMarshaller;
        this.transportFailureListener = transportFailureListener;
    }

    protected void subscribeToTopic(final String destination, final String messageSelector) {
        final StompHeaders headers = new StompHeaders();
        headers.setDestination(destination);
        headers.set(ActiveMQStompHeaders.SELECTOR, messageSelector); // the filter part

        // This handler is also the subscription's frame handler, so every message on the topic
        // arrives in handleFrame.
        session.subscribe(headers, this);
    }

    protected String send(final Serializable object, final String destination) {
        // A missing session throws NullPointerException and a dropped one IllegalStateException,
        // both before anything is marshalled.
        Preconditions.checkNotNull(session);
        Preconditions.checkState(session.isConnected(), "Not connected to broker");

        final String data = messageMarshaller.marshall(object);

        final StompHeaders headers = new StompHeaders();
        headers.setDestination(destination);

        // A random UUID per message is sent as a custom header and returned to the caller as the
        // message id.
        final String messageId = UUID.randomUUID().toString();
        headers.set(ActiveMQStompHeaders.STOMP_MESSAGE_ID, messageId);

        session.send(headers, data);

        log.debug("Sent message. Headers: {}", headers);
        log.trace("Message object: {}", object);

        return messageId;
    }

    @Override
    public Type getPayloadType(final StompHeaders headers) {
        // Always String, so Spring converts frame bodies with the String converter and handleFrame
        // can cast data to String for unmarshalling.
        return String.class;
    }

    @Override
    public void handleFrame(final StompHeaders headers, final Object data) {
        log.debug("Got message. Headers: {}", headers);

        final String stringData = (String) data;
        final Object object = messageMarshaller.unmarshall(stringData);

        log.trace("De-serialized message object: {}", object);

        // Reads the frame's standard message-id header, not the custom header that send sets.
        final String messageId = headers.getMessageId();

        if (listener != null) {
            listener.onMessage(messageId, object);
        }
    }

    @Override
    public void afterConnected(final StompSession session, final StompHeaders headers) {
        // The session is stored before the listener is told, because the listener reacts by
        // subscribing to the topic, and subscribing goes through this field.
        this.session = session;
        listener.sessionStarted(connection);
    }



    @Override
    public void handleException(final StompSession session, final StompCommand command, final StompHeaders headers, final byte[] payload, final Throwable exception) {
        log.error("Got exception", exception);
    }

    @Override
    public void handleTransportError(final StompSession session, final Throwable throwable) {
        transportFailureListener.onTransportError(session, throwable);
    }
}
