/*
 * Contract for reacting to a lost broker connection: bind a session once, switch on, request
 * recovery, wait for it, switch off.
 */
package com.dorviren.clublead.messaging.activemq.errorhandling;

import com.dorviren.clublead.messaging.activemq.BrokerSession;

import java.util.concurrent.TimeUnit;

public interface NetworkFailureRecoveryStrategy {
	void initSession(BrokerSession brokerSession);

	void recover();

	boolean waitUntilNotRecovering(long time, TimeUnit timeUnit) throws InterruptedException;

	void activate();

	void deactivate();
}
