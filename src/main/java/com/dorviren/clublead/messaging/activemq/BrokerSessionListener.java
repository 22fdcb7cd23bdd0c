/*
 * Callback for incoming messages and for session start.
 */
package com.dorviren.clublead.messaging.activemq;

public interface BrokerSessionListener {

	public void onMessage(String destination, Object message);

	public void sessionStarted(BrokerSession brokerSession);

}
