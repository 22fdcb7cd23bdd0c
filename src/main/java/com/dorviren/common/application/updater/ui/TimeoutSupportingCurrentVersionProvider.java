/*
 * Wraps another version provider so the caller waits at most a fixed timeout for the result. The
 * delegate call is submitted to the given executor, and the caller blocks on its future.
 * Interruption, timeout and delegate failure all surface as UnableToGetCurrentVersionException.
 */
package com.dorviren.common.application.updater.ui;

import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.updater.CurrentVersionProvider;
import com.dorviren.common.application.updater.UnableToGetCurrentVersionException;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimeoutSupportingCurrentVersionProvider implements CurrentVersionProvider
{
	private final ExecutorService		backgroundExecutor;
	private final CurrentVersionProvider	delegate;
	private final long					timeout;
	private final TimeUnit				timeoutUnit;

	public TimeoutSupportingCurrentVersionProvider(
			final ExecutorService backgroundExecutor,
			final CurrentVersionProvider delegate,
			final long timeout,
			final TimeUnit timeoutUnit)
	{
		this.backgroundExecutor = Objects.requireNonNull(backgroundExecutor);
		this.delegate = Objects.requireNonNull(delegate);
		this.timeout = timeout;
		this.timeoutUnit = Objects.requireNonNull(timeoutUnit);
	}

	@Override
	public ApplicationVersion getCurrentVersion() throws UnableToGetCurrentVersionException
	{
		final Future<ApplicationVersion> future = backgroundExecutor.submit(() -> delegate.getCurrentVersion());
		try
		{
			return future.get(timeout, timeoutUnit);
		}
		catch (final InterruptedException e)
		{
			// Restores the interrupt flag that future.get cleared, so code further up can still
			// see the interruption.
			Thread.currentThread().interrupt();
			throw new UnableToGetCurrentVersionException("Interrupted loading application version.", e);
		}
		catch (final TimeoutException e)
		{
			throw new UnableToGetCurrentVersionException("Timeout loading application version.", e);
		}
		catch (final ExecutionException e)
		{
			// Unwraps the execution wrapper so the delegate's own exception becomes the cause.
			throw new UnableToGetCurrentVersionException("Error loading application version.", e.getCause());
		}
	}
}
