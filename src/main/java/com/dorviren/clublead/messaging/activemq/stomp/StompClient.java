/*
 * Abstracts a STOMP client: connect yields a future session for a handler, while start, stop and
 * isRunning manage its lifecycle.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import java.util.concurrent.Future;

import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandler;

public interface StompClient {
	
	Future<StompSession> connect(StompSessionHandler sessionHander);
	
	boolean isRunning();
	
	void start();
	
	void stop();
}
