/*
 * Checks the server version against the runtime's version with a ten-second limit. On a mismatch
 * it shows an SWT progress dialog while a background executor task loads the descriptor, stores it
 * and downloads the missing dependencies. The worker never touches the model or ProgressCalculator
 * directly: it posts each change through Display.asyncExec, so both are updated on the thread that
 * created the Display and opened the dialog. Failures from both threads are collected in the
 * shared errorHandler. checkVersion converts any of them, or a cancelled dialog, into
 * ApplicationUpdateException.
 */
package com.dorviren.common.application.updater.ui;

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
import com.dorviren.common.application.updater.UnableToGetCurrentVersionException;
import com.dorviren.common.application.updater.dependencies.DependencyDownloadFailureHandler;
import com.dorviren.common.application.updater.dependencies.DependencyDownloadProgressListener;
import com.dorviren.common.application.updater.dependencies.DependencyDownloadStopFlag;
import com.dorviren.common.application.updater.dependencies.DependencyLoader;
import com.dorviren.common.application.updater.dependencies.DependencyStoreFailureHandler;
import com.dorviren.common.application.updater.dependencies.DependencyURLConnectionProvider;
import com.dorviren.common.base.io.DataSize;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.eclipse.swt.widgets.Display;

public final class UIApplicationUpdater
{
	/**
	 * Progress bar scale: 10000 steps gives hundredths of a percent, so 31.9375% becomes
	 * round(3193.75) = 3194.
	 */
	private final static int PROGRESS_TARGET = 10000;
	private static Logger		log					= Logger.getLogger(UIApplicationUpdater.class.getName());

	private final ApplicationRuntime				runtime;
	private final DependencyURLConnectionProvider	connectionProvider;
	private final ApplicationDescriptorProvider		applicationDescriptorProvider;
	private final CurrentVersionProvider			serverVersionProvider;
	private final RecordingErrorHandler				errorHandler	= new RecordingErrorHandler(true);
	private final ExecutorService backgroundExecutor;

	public UIApplicationUpdater(
			final ApplicationRuntime runtime,
			final DependencyURLConnectionProvider connectionProvider,
			final CurrentVersionProvider serverVersionProvider,
			final ApplicationDescriptorProvider applicationDescriptorProvider,
			final ExecutorService backgroundExecutor)
	{
		this.runtime = Objects.requireNonNull(runtime);
		this.connectionProvider = Objects.requireNonNull(connectionProvider);
		this.applicationDescriptorProvider = Objects.requireNonNull(applicationDescriptorProvider);
		this.backgroundExecutor = Objects.requireNonNull(backgroundExecutor);
		// The version lookup gets a 10-second limit and runs on the same executor as the update
		// work; a null provider is rejected by the wrapper's own check.
		this.serverVersionProvider = new TimeoutSupportingCurrentVersionProvider(backgroundExecutor, serverVersionProvider, 10, TimeUnit.SECONDS);
	}

	/**
	 * This method checks the current version and if not up to date it will open a progress bar with
	 * some information.
	 * 
	 * @throws ApplicationUpdateException
	 *             This exception is thrown in following cases
	 *             <ul>
	 *             <li>An error occurred in the update checker.
	 *             <li>The user canceled the update.
	 *             <li>The update failed.
	 *             </ul>
	 * 
	 */
	public void checkVersion() throws ApplicationUpdateException
	{
		try
		{
			log.info("Getting server version");
			final ApplicationVersion serverVersion = serverVersionProvider.getCurrentVersion();
			log.info("Got server version: " + serverVersion);

			final ApplicationVersion currentVersion = runtime.currentVersion();
			if (!serverVersion.equals(currentVersion))
			{
				log.info("Version mismatch. Current version: " + currentVersion + ". Server version: " + serverVersion);
				update();
			}
			else
			{
				log.info("Version is compatible");
			}

		}
		catch (final RuntimeException e)
		{
			log.log(Level.SEVERE, "Unexpected exception", e);
			errorHandler.handle("Unexpected exception: " + e.toString(), e);
		}
		catch (final UnableToGetCurrentVersionException e)
		{
			// A version lookup failure, including a timeout, is both recorded and shown in an
			// error dialog before the check below turns it into an exception. Unexpected runtime
			// failures are only logged and recorded.
			errorHandler.handle("Unable to get application version: " + e.toString(), e);
			showError("Unable to get application version", e);
		}

		// Reached on every path, so errors that the update worker recorded also end in this
		// exception.
		if (errorHandler.hasErrors())
		{
			log.log(Level.SEVERE, "Errors:\n  " + String.join("\n  ", errorHandler.getErrors()));
			throw new ApplicationUpdateException("Errors prevented the application from update check");
		}
	}

	private void update() throws ApplicationUpdateException
	{
		// Resources are set before any controller is built below.
		setupLocalizationResources();

		// Both objects are changed only by code posted to the display once the worker starts,
		// which keeps the unsynchronized calculator on a single thread.
		final ProgressCalculator progressCalculator = new ProgressCalculator();
		final UpdateProgressModel model = new UpdateProgressModel();

		model.progressTarget.set(PROGRESS_TARGET);

		final DependencyDownloadProgressListener modelUpdatingProgressListener =
				new DependencyDownloadProgressListener()
				{
					@Override
					public void downloadStarted(final DependencyDescriptor dependency, final DataSize size)
					{
						progressCalculator.dependencyDownloadStarted(size);
						model.progress.set(progressCalculator.getProgress(PROGRESS_TARGET));
						model.statusText.set("Downloading " + dependency.getName() + " " + dependency.getVersion());
					}

					@Override
					public void downloadProgress(final DependencyDescriptor dependency, final DataSize read)
					{
						progressCalculator.dependencyDownloadProgress(read);
						model.progress.set(progressCalculator.getProgress(PROGRESS_TARGET));
					}

					@Override
					public void downloadCompleted(final DependencyDescriptor dependency, final DataSize size)
					{
						progressCalculator.dependencyDownloadCompleted();
						model.progress.set(progressCalculator.getProgress(PROGRESS_TARGET));
					}
				};

		// The Display is created on this thread before the worker starts, so every asyncExec below
		// targets the thread that then runs controller.open.
		final Display display = new Display();
		final UpdateProgressController controller = new UpdateProgressController(null, model);
		
		backgroundExecutor.execute(() -> {

			try
			{
				// Model changes from the worker are posted rather than applied, because the model
				// belongs to the display thread.
				display.asyncExec(() -> model.statusText.set("Loading application descriptor"));

				final ApplicationDescriptor applicationDescriptor = applicationDescriptorProvider.getApplicationDescriptor();
				log.log(Level.FINE, "Application descriptor: " + applicationDescriptor);
				final Set<DependencyDescriptor> missingDependencies = runtime.saveApplicationDescriptorAndReportMissingDependencies(applicationDescriptor);
				log.log(Level.FINE, "Missing dependencies: " + missingDependencies);

				// Posted after the descriptor is saved, so the bar moves to 1%, or straight to
				// 100% when nothing is missing.
				display.asyncExec(() -> {
					progressCalculator.applicationDescriptorLoadCompleted(missingDependencies.size());
					model.progress.set(progressCalculator.getProgress(PROGRESS_TARGET));
				});

				if (!missingDependencies.isEmpty())
				{
					final DependencyStoreFailureHandler storeFailureHandler = new RecordErrorDependencyStoreFailureHandler();
					final DependencyDownloadFailureHandler downloadFailureHandler = new FailDependencyDownloadFailureHandler();
					final DependencyDownloadProgressListener progressListener =
							new CallbackToUIThreadDownloadProgressCallback(display, modelUpdatingProgressListener);

					// Turns true as soon as any error is recorded, whichever handler recorded it.
					final DependencyDownloadStopFlag stopOnError = () -> errorHandler.hasErrors();

					final DependencyLoader loader = new DependencyLoader(
							missingDependencies,
							connectionProvider,
							downloadFailureHandler,
							storeFailureHandler,
							runtime,
							progressListener,
							stopOnError);
					loader.run();
				}
			}
			catch (final RuntimeException e)
			{
				log.log(Level.SEVERE, "Unexpected exception", e);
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

			// On failure the dialog is left open showing ERROR status with the joined messages;
			// only a clean run closes the dialog itself.
			if (errorHandler.hasErrors())
			{
				display.asyncExec(() -> {

					model.status.set(ProgressStatus.ERROR);
					model.errorDetail.set(String.join("\n", errorHandler.getErrors()));
					model.statusText.set("Failed");

				});
			}
			else
			{
				display.asyncExec(() -> controller.close());
			}
		});

		controller.open();
		// wasCancelled is read after open has returned, and a cancel becomes an exception whether
		// or not the worker finished.
		if (controller.wasCancelled())
			throw new ApplicationUpdateException("Update canceled by user.");
		display.dispose();
	}

	/**
	 * Shows a standalone error dialog on its own Display: a bar at 1 of 100 in ERROR status with
	 * the message, plus the cause's stack trace when one is given.
	 */
	private void showError(final String message, final Throwable cause)
	{
		setupLocalizationResources();

		final UpdateProgressModel model = new UpdateProgressModel();
		model.statusText.set(message);
		model.progressTarget.set(100);
		model.progress.set(1);
		model.status.set(ProgressStatus.ERROR);

		final StringBuilder errorDetail = new StringBuilder();
		errorDetail.append(message);
		if (cause != null)
		{
			errorDetail.append("\n").append(ExceptionUtils.getStackTrace(cause));
		}
		model.errorDetail.set(errorDetail.toString());

		final Display display = new Display();

		final UpdateProgressController controller = new UpdateProgressController(null, model);
		controller.open();
		display.dispose();
	}

	private void setupLocalizationResources()
	{

		FrontControl.setApplicationResources(new UpdaterApplicationResources());

	}

	/**
	 * Records each download failure without retrying, unlike the headless updater's retry chain.
	 */
	class FailDependencyDownloadFailureHandler implements DependencyDownloadFailureHandler
	{

		@Override
		public void failedToDownload(final DependencyRef ref, final DependencyURL url, final Throwable t)
		{
			errorHandler.handle("Failed to load " + url, t);
		}

	}

	class RecordErrorDependencyStoreFailureHandler implements DependencyStoreFailureHandler
	{

		@Override
		public void failedToStore(final DependencyRef ref, final DependencyContent content, final Throwable t)
		{
			log.info("Failed to store dependency.");
			errorHandler.handle("Failed to store dependency " + ref, t);
		}

	}

	/**
	 * Relays loader events from the worker thread to another listener by posting each call to the
	 * display, so the forwarded listener runs on the display's thread.
	 */
	class CallbackToUIThreadDownloadProgressCallback implements DependencyDownloadProgressListener
	{

		private final Display						display;
		private final DependencyDownloadProgressListener	forwardTo;

		public CallbackToUIThreadDownloadProgressCallback(final Display display, final DependencyDownloadProgressListener forwardTo)
		{
			this.display = display;
			this.forwardTo = forwardTo;
		}

		@Override
		public void downloadStarted(final DependencyDescriptor dependency, final DataSize size)
		{
			display.asyncExec(() -> forwardTo.downloadStarted(dependency, size));
		}

		@Override
		public void downloadProgress(final DependencyDescriptor dependency, final DataSize read)
		{
			display.asyncExec(() -> forwardTo.downloadProgress(dependency, read));
		}

		@Override
		public void downloadCompleted(final DependencyDescriptor dependency, final DataSize size)
		{
			display.asyncExec(() -> forwardTo.downloadCompleted(dependency, size));
		}

	}
}
