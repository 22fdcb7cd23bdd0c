/*
 * Holds the retry decision for one call: failures are recorded, shouldRetry is asked, and
 * beforeRetry runs ahead of each new attempt.
 */
package com.dorviren.clublead.server;

/**
 * Decides about the retries of one facade call that failed with an {@link javax.ejb.EJBAccessException}.
 */
public interface RetryOnEJBAccessExceptionHandler
{
	boolean shouldRetry();

	/**
	 * Runs before the call is made again.
	 */
	void beforeRetry();

	/**
	 * Records that an attempt failed.
	 */
	void recordFailure();
}
