/*
 * Ties one broker session to one topic subscription and one queue destination: outgoing objects go
 * to the queue, and objects arriving from the topic are dispatched to a listener chosen by their
 * runtime class. The constructor registers this object with the session, so when the session
 * reports it has started, sessionStarted subscribes to the topic with the selector. Listeners must
 * be registered per type before messages arrive; messages with no matching listener are logged and
 * dropped.
 */
package com.dorviren.clublead.messaging.activemq.impl;

import com.dorviren.clublead.messaging.activemq.BrokerSession;
import com.dorviren.clublead.messaging.activemq.BrokerSessionListener;
import com.dorviren.clublead.messaging.activemq.MessageListener;
import com.dorviren.clublead.messaging.activemq.MessageSender;
import com.dorviren.clublead.messaging.activemq.QueueProducer;
import com.dorviren.clublead.messaging.activemq.TopicConsumer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Topic Consumer and queue producer that has the sole responsibility of sending and receiving messages from the queue with specific headers
 */
public final class UnifiedProducerAndConsumerImpl implements TopicConsumer, BrokerSessionListener, MessageSender, QueueProducer {

    private static final Logger log = LoggerFactory.getLogger(UnifiedProducerAndConsumerImpl.class);

    private final BrokerSession brokerSession;
    private final String topicName;
    private final String queueName;
    private final String selector;
    /**
     * Keyed by the exact runtime class of incoming objects, because onMessage looks up
     * data.getClass(); a listener registered for a supertype or interface is never found for a
     * subclass instance.
     */
    private final ConcurrentMap<Type, MessageListener> messageListeners = new ConcurrentHashMap<>();

    public UnifiedProducerAndConsumerImpl(final BrokerSession brokerSession, final String topicName, final String queueName, final String selector) {
        this.brokerSession = brokerSession;
        this.topicName = topicName;
        this.queueName = queueName;
        this.selector = selector;

        // Must run before start, because the STOMP broker session refuses to connect until it has
        // a handler bound to this listener.
        this.brokerSession.initialize(this);
    }

    @Override
    public void start(final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Blocks until the connect future completes; on timeout a TimeoutException is thrown, but
        // the pending connection is not cancelled.
        brokerSession.connect().get(timeout, unit);
    }

    @Override
    public void restart(final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Restarts only a live connection; when not connected this does nothing, so it cannot
        // bring up a stopped session.
        if (brokerSession.isConnected()) {
            brokerSession.disconnect();
            start(timeout, unit);
        }
    }

    @Override
    public void restartWithoutWaiting() {
        if (brokerSession.isConnected()) {
            brokerSession.disconnect();
            startWithoutWaiting();
        }
    }

    @Override
    public void startWithoutWaiting() {
        brokerSession.connect();
    }

    @Override
    public void stop() {
        brokerSession.disconnect();
    }

    @Override
    public String send(final Serializable message) {
        return sendToQueue(message);
    }

    private String sendToQueue(final Serializable object) {
        return brokerSession.send(object, queueName);
    }

    public void setMessageListenerForType(final Type messageType, final MessageListener listener) {
        // putIfAbsent makes registration atomic: a second listener for the same type is rejected
        // with an exception and the first one stays in place.
        final MessageListener existingListener = messageListeners.putIfAbsent(messageType, listener);

        if (existingListener != null) {
            throw new IllegalArgumentException("Message listener already registered for type " + messageType);
        }
    }

    @Override
    public void onMessage(final String messageId, final Object data) {
        final MessageListener<Object> messageListener = messageListeners.get(data.getClass());

        if (messageListener != null) {
            messageListener.onMessage(messageId, data);
        } else {
            log.warn("Found no message listener for message type {}", data.getClass());
        }
    }

    @Override
    public void sessionStarted(final BrokerSession session) {
        session.subscribeToTopic(topicName, selector);

    }
}
