/*
 * Header names the session handler sets on outgoing frames and on subscriptions.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

final class ActiveMQStompHeaders {
	
	public static final String STOMP_MESSAGE_ID = "stomp-message-id"; 
	public static final String SELECTOR = "selector";
}
