/*
 * Supplies StompClient instances for broker sessions.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

public interface StompClientFactory {
	
	
	StompClient create();
}
