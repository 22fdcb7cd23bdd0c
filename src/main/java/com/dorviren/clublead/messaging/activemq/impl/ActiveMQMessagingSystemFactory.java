/*
 * Builds a complete ActiveMQ messaging system for one client from its connection settings. create
 * first builds a broker session over a STOMP client, with a reconnect strategy bound to it. It
 * then builds one producer-consumer from that session, the topic and queue names and a message
 * selector made from the client's instance and type. Finally it registers two listeners by message
 * type: one answers incoming server requests, and one pairs server responses with this client's
 * own requests. Intermediate objects are kept in fields because later steps read them, so the
 * steps must run in the order shown and each create call replaces them.
 */
package com.dorviren.clublead.messaging.activemq.impl;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.ClientControlMessageSender;
import com.dorviren.clublead.messaging.activemq.ActiveMQMessagingSystem;
import com.dorviren.clublead.messaging.activemq.BrokerSession;
import com.dorviren.clublead.messaging.activemq.errorhandling.NetworkFailureRecoveryStrategy;
import com.dorviren.clublead.messaging.activemq.errorhandling.reconnect.ReconnectOnFailureStrategy;
import com.dorviren.clublead.messaging.activemq.marshalling.MessageMarshaller;
import com.dorviren.clublead.messaging.activemq.stomp.ActiveMQStompBrokerSessionFactory;
import com.dorviren.clublead.messaging.activemq.stomp.StompClient;
import com.dorviren.clublead.messaging.activemq.stomp.StompClientFactory;
import com.dorviren.clublead.messaging.activemq.stomp.StompClientFactoryImpl;
import com.dorviren.clublead.messaging.common.ClientTopicMessageSelector;
import com.dorviren.clublead.messaging.common.CommonClientControlMessageSender;
import com.dorviren.clublead.server.messaging.MessageBrokerPassword;
import com.dorviren.clublead.server.messaging.MessageBrokerUsername;
import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerResponse;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActiveMQMessagingSystemFactory {
	/**
	 * Logs under the ActiveMQMessagingSystem name, so uncaught exceptions in the threads made here
	 * appear in that system's log.
	 */
	private static final Logger messageSystemLog = LoggerFactory.getLogger(ActiveMQMessagingSystem.class);

	private final String brokerUrl;
	private final MessageBrokerUsername user;
	private final MessageBrokerPassword password;
	
	private final String requestTopicName;	
	private final String responseQueueName;
	
	private final ClientInstanceRef clientInstance;
	private final ClientType clientType;
	private final ClientHandlerFactory handlerFactory;
	private final MessageMarshaller messageMarshaller;
	
	/**
	 * Set by create and read by the init methods that follow it; null before create.
	 */
	private UnifiedProducerAndConsumerImpl producerConsumer;
	private ServerResponseRequestor responseListener;
	private ClientControlMessageSender clientControlMessageSender;

	public ActiveMQMessagingSystemFactory(String brokerUrl, 
			MessageBrokerUsername user, 
			MessageBrokerPassword password, 
			String requestTopicName,
			String responseQueueName, 
			ClientInstanceRef clientInstance,
			ClientType clientType,
			ClientHandlerFactory handlerFactory, 
			MessageMarshaller messageMarshaller) {
		super();
		this.brokerUrl = brokerUrl;
		this.user = user;
		this.password = password;
		this.requestTopicName = requestTopicName;
		this.responseQueueName = responseQueueName;
		this.clientInstance = clientInstance;
		this.clientType = clientType;
		this.handlerFactory = handlerFactory;
		this.messageMarshaller = messageMarshaller;
	}

	public ActiveMQMessagingSystem create() {
		BrokerSession brokerSession = createBrokerSession("broker-session");
		
		String messageSelector = ClientTopicMessageSelector.create(this.clientInstance, clientType);

		producerConsumer = new UnifiedProducerAndConsumerImpl(brokerSession, requestTopicName, responseQueueName, messageSelector);

		initServerRequestMessageHandling();
		initClientControlMessageSending();
		
		// The same producer-consumer object is passed for two constructor parameters.
		return new ActiveMQMessagingSystem(producerConsumer, producerConsumer, clientControlMessageSender);
	}

	private void initServerRequestMessageHandling() {
		// Incoming ServerRequest messages go to a ClientResponseSender, which replies through the
		// same producer-consumer.
		this.producerConsumer.setMessageListenerForType(ServerRequest.class, 
				new ClientResponseSender(handlerFactory, producerConsumer));
	}

	private void initClientControlMessageSending() {
		// ServerResponse messages feed the same requestor that sends this client's requests, so
		// replies can be paired with the callers waiting on them; this also fills
		// clientControlMessageSender before create reads it.
		this.responseListener = new ServerResponseRequestor(clientInstance, producerConsumer);
		this.producerConsumer.setMessageListenerForType(ServerResponse.class, 
				this.responseListener);
		
		this.clientControlMessageSender = new CommonClientControlMessageSender(responseListener);
	}

	private BrokerSession createBrokerSession(String threadNamePrefix) {
		// Two thread factories: the STOMP client's threads are named after the prefix and the
		// reconnect worker's after the prefix plus -reconnect, for example broker-session-0 and
		// broker-session-reconnect-0.
		return createBrokerSession(
				messageMarshaller,
				createRecoveryStrategy(createThreadFactory(threadNamePrefix + "-reconnect")), 
				createStompClient(createThreadFactory(threadNamePrefix)));
	}
	
	private BrokerSession createBrokerSession(MessageMarshaller messageMarshaller,
			NetworkFailureRecoveryStrategy recoveryStrategy, StompClient stompClient) {
		
		BrokerSession brokerSession = new ActiveMQStompBrokerSessionFactory()
				.createSession(messageMarshaller, recoveryStrategy, stompClient);
		
		// Binds the strategy to the session it will reconnect; the strategy's activate throws if
		// this has not happened.
		recoveryStrategy.initSession(brokerSession);

		return brokerSession;
	}
	
	private NetworkFailureRecoveryStrategy createRecoveryStrategy(ThreadFactory threadFactory) {
		return new ReconnectOnFailureStrategy(threadFactory);
	}
	
	private StompClient createStompClient(ThreadFactory threadFactory) {
		StompClientFactory stompClientFactory = new StompClientFactoryImpl(
				threadFactory, 
				brokerUrl, 
				user,
				password);
		return stompClientFactory.create();
	}


	private ThreadFactory createThreadFactory(String threadNamePrefix) {
		ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
		// Threads come from the JDK default factory, then get renamed, marked non-daemon (so they
		// keep the JVM running until they end) and given the logging handler.
		threadFactoryBuilder.setThreadFactory(Executors.defaultThreadFactory());
		threadFactoryBuilder.setDaemon(false);
		threadFactoryBuilder.setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(messageSystemLog));
		// The counter starts at 0, so the first thread with prefix broker-session is named
		// broker-session-0.
		threadFactoryBuilder.setNameFormat(threadNamePrefix + "-%1d");
		return threadFactoryBuilder.build();
	}

}
