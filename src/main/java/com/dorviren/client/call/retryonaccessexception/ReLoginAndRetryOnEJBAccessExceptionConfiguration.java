/*
 * Retry configuration that always reports itself as enabled and creates a new
 * ReLoginAndRetryOnEJBAccessExceptionHandler on each newHandler call, with every handler getting
 * the same server control and retry limit.
 */
package com.dorviren.client.call.retryonaccessexception;

import com.dorviren.clublead.server.RetryOnEJBAccessExceptionConfiguration;
import com.dorviren.clublead.server.RetryOnEJBAccessExceptionHandler;

import dk.talnotia.eclub.util.appframework.server.ServerControl;

public final class ReLoginAndRetryOnEJBAccessExceptionConfiguration implements RetryOnEJBAccessExceptionConfiguration{

	private final ServerControl server;
	private final int maxRetries;
	
	public ReLoginAndRetryOnEJBAccessExceptionConfiguration(ServerControl server, int maxRetries) {
		this.server = server;
		this.maxRetries = maxRetries;
	}

	@Override
	public boolean enabled() {
		return true;
	}

	@Override
	public RetryOnEJBAccessExceptionHandler newHandler() {
		// A new instance is returned each time, so each handler starts its own failure count at
		// zero.
		return new ReLoginAndRetryOnEJBAccessExceptionHandler(server, maxRetries);
	}
	
}
