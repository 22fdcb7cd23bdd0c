/*
 * Checks whether the version reported by a server-side provider matches the runtime's version. On
 * a mismatch it fetches the application descriptor, saves it through the runtime and downloads
 * whichever dependencies the runtime reports missing, all on the calling thread. checkVersion runs
 * an UpdateChecker directly, and the checker records the exceptions it catches in the shared
 * errorHandler instead of throwing them. checkVersion then turns any recorded error into one
 * ApplicationUpdateException. Failed downloads are retried by chaining fresh loaders with a
 * shrinking retry count, while store failures are only recorded.
 */
package com.dorviren.common.application.updater.headless;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.DependencyURL;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.ApplicationStoreException;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;
import com.dorviren.common.application.updater.ApplicationDescriptorProvider;
import com.dorviren.common.application.updater.ApplicationUpdateException;
import com.dorviren.common.application.updater.CurrentVersionProvider;
import com.dorviren.common.application.updater.RecordingErrorHandler;
import com.dorviren.common.application.updater.dependencies.DependencyDownloadFailureHandler;
import com.dorviren.common.application.updater.dependencies.DependencyDownloadProgressAdapter;
import com.dorviren.common.application.updater.dependencies.DependencyLoader;
import com.dorviren.common.application.updater.dependencies.DependencyStoreFailureHandler;
import com.dorviren.common.application.updater.dependencies.DependencyURLConnectionProvider;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HeadlessApplicationUpdater
{

	private static final Logger	log					= LoggerFactory.getLogger(HeadlessApplicationUpdater.class);

	private final ApplicationRuntime			runtime;
	private final DependencyURLConnectionProvider	connectionProvider;
	private final ApplicationDescriptorProvider		applicationDescriptorProvider;
	private final CurrentVersionProvider			serverVersionProvider;
	/**
	 * Collects messages from the checker and from both failure handlers; checkVersion reads it
	 * only after the checker returns, so its content alone decides whether the check failed.
	 */
	private final RecordingErrorHandler				errorHandler	= new RecordingErrorHandler(false);

	public HeadlessApplicationUpdater(
			final ApplicationRuntime runtime,
			final DependencyURLConnectionProvider connectionProvider,
			final CurrentVersionProvider serverVersionProvider,
			final ApplicationDescriptorProvider applicationDescriptorProvider)
	{
		this.runtime = runtime;
		this.connectionProvider = connectionProvider;
		this.serverVersionProvider = serverVersionProvider;
		this.applicationDescriptorProvider = applicationDescriptorProvider;
	}

	/**
	 * Runs the check synchronously, so every loader, including nested retry loaders, has returned
	 * before errorHandler is inspected. The individual causes are only logged here; the thrown
	 * exception carries a generic message.
	 */
	public void checkVersion() throws ApplicationUpdateException
	{
		new UpdateChecker().run();

		if (errorHandler.hasErrors())
		{
			log.error("Errors:\n  " + Joiner.on("\n  ").join(errorHandler.getErrors()));
			throw new ApplicationUpdateException("Errors prevented the application from update check");
		}
	}

	protected Logger getLogger()
	{
		return log;
	}

	private class UpdateChecker implements Runnable
	{
		@Override
		public void run()
		{
			try
			{
				log.debug("Getting server version");
				final ApplicationVersion serverVersion = serverVersionProvider.getCurrentVersion();
				log.debug("Got server version: {}", serverVersion);

				final ApplicationVersion currentVersion = runtime.currentVersion();
				// Any difference, in either direction, takes the download path; only equal
				// versions skip it.
				if (!serverVersion.equals(currentVersion))
				{
					log.info("Version mismatch. Current version: {}. Server version: {}", currentVersion, serverVersion);

					final ApplicationDescriptor applicationDescriptor = applicationDescriptorProvider.getApplicationDescriptor();
					log.debug("Application descriptor: {}", applicationDescriptor);

					// The descriptor is stored before any download starts, and the runtime decides
					// which dependencies still need fetching; an empty set means there is nothing
					// to load.
					final Set<DependencyDescriptor> missingDependencies = runtime.saveApplicationDescriptorAndReportMissingDependencies(applicationDescriptor);
					log.debug("Missing dependencies: {}", missingDependencies);

					if (!missingDependencies.isEmpty())
					{
						final DependencyStoreFailureHandler storeFailureHandler = new RecordErrorDependencyStoreFailureHandler();
						// Three retries per failed dependency: a failure at 3 runs a retry at 2,
						// then 1, then 0, and a failure at 0 is recorded, so a dependency gets at
						// most four attempts.
						final DependencyDownloadFailureHandler downloadFailureHandler =
								new RetryOrFailDependencyDownloadFailureHandler(connectionProvider, storeFailureHandler, 3);
						// The stop flag always returns false.
						final DependencyLoader loader =
								new DependencyLoader(
										missingDependencies,
										connectionProvider,
										downloadFailureHandler,
										storeFailureHandler,
										runtime,
										new DependencyDownloadProgressAdapter(),
										() -> false);
						loader.run();
					}
				}
				else
				{
					log.info("Version is compatible");
				}
			}
			catch (final RuntimeException e)
			{
				log.error("Unexpected exception", e);
				errorHandler.handle("Unexpected exception: " + e.toString(), e);
			}
			catch (final ApplicationStoreException e)
			{
				errorHandler.handle("Unable to store application descriptor: " + e.toString(), e);
			}
			catch (final DependencyStoreException e)
			{
				errorHandler.handle("Unable to get missing dependencies: " + e.toString(), e);
			}
			catch (final ApplicationUpdateException e)
			{
				errorHandler.handle("Unable to get application descriptor: " + e.toString(), e);
			}
		}
	}

	/**
	 * Handles a failed download by immediately running a new loader for just that dependency,
	 * nested inside the failing loader's callback, with a copy of itself that has one retry fewer.
	 * Once retries reaches zero, the failure is recorded instead. Each failing dependency starts
	 * its own chain from the handler the loader was given.
	 */
	class RetryOrFailDependencyDownloadFailureHandler implements DependencyDownloadFailureHandler
	{
		private final DependencyURLConnectionProvider connectionProvider;
		private final int															retries;
		private DependencyStoreFailureHandler										storeFailureHandler;

		public RetryOrFailDependencyDownloadFailureHandler(
				final DependencyURLConnectionProvider connectionProvider,
				final DependencyStoreFailureHandler storeFailureHandler,
				final int retries)
		{
			// Negative counts are rejected; withOneLessRetry is only called here while retries is
			// positive, so a chain ends at zero.
			Preconditions.checkArgument(retries >= 0);
			this.connectionProvider = connectionProvider;
			this.storeFailureHandler = storeFailureHandler;
			this.retries = retries;
		}

		@Override
		public void failedToDownload(final DependencyRef ref, final DependencyURL url, final Throwable t)
		{
			if (retries > 0)
			{
				log.debug("Dependency failed to load. Scheduling retry", t);
				// Rebuilds a descriptor from the failed reference and the URL that failed, so the
				// retry targets the same location.
				final DependencyDescriptor descriptor = new DependencyDescriptor(ref.getName(), ref.getVersion(), ref.getType(), url);
				final DependencyLoader loader =
						new DependencyLoader(
								Collections.singleton(descriptor),
								connectionProvider,
								withOneLessRetry(),
								storeFailureHandler,
								runtime,
								new DependencyDownloadProgressAdapter(),
								() -> false);
				loader.run();
			}
			else
			{
				errorHandler.handle("Failed to load " + url, t);
			}
		}

		/**
		 * Returns a new handler instead of decrementing, leaving this instance's count unchanged
		 * for other dependencies that fail in the same loader.
		 */
		public RetryOrFailDependencyDownloadFailureHandler withOneLessRetry()
		{
			return new RetryOrFailDependencyDownloadFailureHandler(connectionProvider, storeFailureHandler, retries - 1);
		}
	}

	/**
	 * Records each store failure in the shared errorHandler without retrying; the same instance is
	 * passed to the top-level loader and to every retry loader.
	 */
	class RecordErrorDependencyStoreFailureHandler implements DependencyStoreFailureHandler
	{

		@Override
		public void failedToStore(final DependencyRef ref, final DependencyContent content, final Throwable t)
		{
			log.debug("Filed to store dependency.");
			errorHandler.handle("Failed to store dependency " + ref, t);
		}

	}
}
