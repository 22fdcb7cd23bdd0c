/*
 * Start, restart and stop operations for messaging components; the timed variants take a timeout
 * with its unit and may throw execution, timeout or interruption exceptions.
 */
package com.dorviren.clublead.messaging.activemq;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface Lifecycle {

	public void start(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException;

	public void restart(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException;

	public void startWithoutWaiting();

	public void restartWithoutWaiting();

	public void stop();
}
