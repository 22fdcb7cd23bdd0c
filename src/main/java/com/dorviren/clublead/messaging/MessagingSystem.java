/*
 * Lifecycle contract for the messaging layer and access to the client-control sender; the timed
 * start and restart may throw timeout or interruption exceptions.
 */
package com.dorviren.clublead.messaging;

import dk.talnotia.eclub.time.Timeout;

import java.util.concurrent.TimeoutException;

public interface MessagingSystem {

	public void start(Timeout startTimeout) throws TimeoutException, InterruptedException;

	public void startWithoutWaiting();
	
	public void stop();
	
	public void restart(Timeout restartTimeout) throws TimeoutException, InterruptedException;
	
	public void restartWithoutWaiting();
	
	ClientControlMessageSender clientControl();
}
