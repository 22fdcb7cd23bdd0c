/*
 * Contract for one broker connection: connect returns a Future, a listener receives messages, and
 * send returns a string for each payload.
 */
package com.dorviren.clublead.messaging.activemq;

import java.io.Serializable;
import java.util.concurrent.Future;

public interface BrokerSession {

	Future<Void> connect();

	void initialize(BrokerSessionListener sessionListener);

	boolean isConnected();

	void disconnect();

	String send(Serializable payload, String destination);

	void subscribeToTopic(String name, String subscriptionId);
}
