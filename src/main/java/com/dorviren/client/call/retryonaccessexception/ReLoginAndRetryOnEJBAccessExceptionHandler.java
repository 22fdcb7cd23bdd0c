/*
 * Retry policy for one use: shouldRetry allows another attempt while the recorded failures stay
 * below maxRetries, and beforeRetry pauses briefly and then logs in again through the server
 * control. The count only goes up through recordFailure, so callers must call it after each failed
 * attempt or the limit is never reached.
 */
package com.dorviren.client.call.retryonaccessexception;

import com.dorviren.clublead.server.RetryOnEJBAccessExceptionHandler;

import dk.talnotia.eclub.util.appframework.server.ServerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReLoginAndRetryOnEJBAccessExceptionHandler implements RetryOnEJBAccessExceptionHandler {

	/**
	 * Pause in milliseconds, as passed to Thread.sleep.
	 */
	private static final long WAIT_TIME_BEFORE_RETRY = 10L;

	private static final Logger log = LoggerFactory.getLogger(ReLoginAndRetryOnEJBAccessExceptionHandler.class);

	private final ServerControl server;
	private final int maxRetries;
	private int failedRetries = 0;

	public ReLoginAndRetryOnEJBAccessExceptionHandler(ServerControl server, int maxRetries) {
		this.server = server;
		this.maxRetries = maxRetries;
	}

	@Override
	public boolean shouldRetry() {
		// With maxRetries 3, this is true after 0, 1 or 2 recorded failures and false after 3;
		// with maxRetries 0 it is never true.
		return failedRetries < maxRetries;
	}

	@Override
	public void beforeRetry() {
		log.info("Retry after EJBAccessException. Re-login and attempt again");
		try {
			Thread.sleep(WAIT_TIME_BEFORE_RETRY);
		} catch (InterruptedException e) {
			// Restores the interrupt flag, and the re-login below still runs.
			Thread.currentThread().interrupt();
		}
		server.reLogin();
	}
	
	@Override
	public void recordFailure() {
		failedRetries++;
	}
}
