/*
 * Creates a STOMP broker session from a client, a marshaller and a recovery strategy; each call
 * returns a new session that needs initialize before connect.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import com.dorviren.clublead.messaging.activemq.BrokerSession;
import com.dorviren.clublead.messaging.activemq.BrokerSessionFactory;
import com.dorviren.clublead.messaging.activemq.errorhandling.NetworkFailureRecoveryStrategy;
import com.dorviren.clublead.messaging.activemq.marshalling.MessageMarshaller;

public final class ActiveMQStompBrokerSessionFactory implements BrokerSessionFactory {
	
	@Override
	public BrokerSession createSession(final MessageMarshaller messageMarshaller, final NetworkFailureRecoveryStrategy failureRecoveryStrategy, final StompClient stompClient) {
		return new ActiveMQStompBrokerSession(stompClient, messageMarshaller, failureRecoveryStrategy);
	}	
}
