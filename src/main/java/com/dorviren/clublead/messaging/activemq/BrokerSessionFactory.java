/*
 * Builds a BrokerSession from a message marshaller, a network failure recovery strategy and a
 * STOMP client supplied by the caller.
 */
package com.dorviren.clublead.messaging.activemq;

import com.dorviren.clublead.messaging.activemq.errorhandling.NetworkFailureRecoveryStrategy;
import com.dorviren.clublead.messaging.activemq.marshalling.MessageMarshaller;
import com.dorviren.clublead.messaging.activemq.stomp.StompClient;

public interface BrokerSessionFactory {

	public BrokerSession createSession(final MessageMarshaller messageMarshaller, final NetworkFailureRecoveryStrategy networkFailureRecoveryStrategy, final StompClient stompClient);
}
