/*
 * Implements MessagingSystem by putting the topic consumer and queue producer into one
 * CompositeLifecycle. Each lifecycle call is forwarded to that composite, with logging. For the
 * timed calls, the Timeout is split into its value and unit. An ExecutionException from a
 * component is logged and not rethrown, so callers of start and restart see only timeout or
 * interruption failures. The client-control sender is stored as given and returned by
 * clientControl.
 */
package com.dorviren.clublead.messaging.activemq;

import com.dorviren.clublead.messaging.ClientControlMessageSender;
import com.dorviren.clublead.messaging.MessagingSystem;

import dk.talnotia.eclub.time.Timeout;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ActiveMQMessagingSystem implements MessagingSystem {
	
	private static final Logger log = LoggerFactory.getLogger(ActiveMQMessagingSystem.class);
	private final CompositeLifecycle componentsWithLifecycle;
	private final ClientControlMessageSender clientControlMessageSender;
	
	public ActiveMQMessagingSystem(TopicConsumer messageConsumer, QueueProducer messageProducer, ClientControlMessageSender clientControlMessageSender) {
		// The consumer comes first, so it is started, restarted and stopped before the producer;
		// if both arguments are the same object, the composite keeps only one.
		this.componentsWithLifecycle = new CompositeLifecycle(messageConsumer, messageProducer);
		this.clientControlMessageSender = clientControlMessageSender;
	}
	
	@Override
	public void start(Timeout timeout) throws TimeoutException, InterruptedException {
		log.info("Starting ActiveMQ messaging system with time out of {}", timeout);
		try {
			// The same timeout is passed to each component in turn rather than shared across them.
			this.componentsWithLifecycle.start(timeout.getValue(), timeout.getUnit());
			log.info("Successfully started ActiveMQ messaging system");
		} catch (ExecutionException e) {
			log.error("Unable to start component", e);
		}
	}
	
	@Override
	public void startWithoutWaiting() {
		log.info("Starting ActiveMQ messaging system");
		this.componentsWithLifecycle.startWithoutWaiting();
	}
	
	@Override
	public void stop() {
		log.info("Stopping ActiveMQ messaging system");
		this.componentsWithLifecycle.stop();
	}
	
	@Override
	public void restart(Timeout restartTimeout) throws TimeoutException, InterruptedException {
		try {
			this.componentsWithLifecycle.restart(restartTimeout.getValue(), restartTimeout.getUnit());
		} catch (ExecutionException e) {
			log.error("Error restarting message consumer");
		}
	}
	
	@Override
	public void restartWithoutWaiting() {
		this.componentsWithLifecycle.restartWithoutWaiting();
	}
	
	@Override
	public ClientControlMessageSender clientControl() {
		return this.clientControlMessageSender;
	}
}
