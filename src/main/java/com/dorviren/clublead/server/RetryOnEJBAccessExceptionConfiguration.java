/*
 * Pairs an on/off switch with a factory for handlers, each handler covering the retries of a
 * single facade call.
 */
package com.dorviren.clublead.server;

/**
 * Whether and how {@link FacadeFactory} retries a facade call that failed with an
 * {@link javax.ejb.EJBAccessException}.
 */
public interface RetryOnEJBAccessExceptionConfiguration
{
	boolean enabled();

	/**
	 * @return a new handler for one facade call
	 */
	RetryOnEJBAccessExceptionHandler newHandler();
}
