/*
 * Runs one update check for a runtime and reports whether a new application version was stored.
 * The first program argument selects the service base URL. The version and descriptor service URLs
 * are built from it, and the UI updater is run with a decorated runtime. The decorator passes
 * every call through and records the version of any descriptor the updater saves. The result is
 * chosen from that record once checkVersion returns.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.ApplicationStoreException;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;
import com.dorviren.common.application.updater.dependencies.DependencyURLConnectionProvider;
import com.dorviren.common.application.updater.dependencies.DependencyURLConnectionProviderImpl;
import com.dorviren.common.application.updater.ui.UIApplicationUpdater;
import com.dorviren.common.client.service.ServiceBaseURL;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.jdt.annotation.Nullable;

public final class ControllerUpdateModuleBasedUpdater implements ApplicationUpdater {

	@Override
	public ApplicationUpdateResult update(ApplicationRuntime runtime) throws ApplicationUpdateException {
		// All updater writes go through this decorator, so a saved descriptor can be detected
		// afterwards.
		SpyingApplicationRuntimeDecorator spyingApplicationRuntime = new SpyingApplicationRuntimeDecorator(runtime);
		@Nullable String applicationBackendURL = applicationBackendURLFromArguments(runtime.arguments());
		ServiceBaseURL serviceBaseURL = InstallerServiceURLs.serviceBaseURLFromApplicationBackendURL(applicationBackendURL);
		// The descriptor URL uses the runtime's type, operating system and architecture, which the
		// decorator passes through from the wrapped runtime.
		ApplicationDescriptorProvider applicationDescriptorProvider = new ApplicationDescriptorProviderImpl(
				new URLStreamOpenerImpl(InstallerServiceURLs.applicationDescriptorServiceURL(serviceBaseURL, spyingApplicationRuntime)));
		CurrentVersionProvider serverVersionProvider = new CurrentVersionProviderImpl(
				new URLStreamOpenerImpl(InstallerServiceURLs.currentVersionServiceURL(serviceBaseURL)));
		DependencyURLConnectionProvider connectionProvider = new DependencyURLConnectionProviderImpl();
		// A daemon thread does not keep the JVM alive after the main work ends.
		ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(
				new ThreadFactoryBuilder().setDaemon(true).build());
		new UIApplicationUpdater(spyingApplicationRuntime, connectionProvider, serverVersionProvider, applicationDescriptorProvider, backgroundExecutor).checkVersion();
		
		// Only a descriptor saved before checkVersion returns counts. The saved version is
		// reported even if it equals the current one.
		if (spyingApplicationRuntime.getSavedApplicationVersion() != null) {
			return new ApplicationUpdateResult(ApplicationUpdateStatus.NEW_VERSION_AVAILABLE, spyingApplicationRuntime.getSavedApplicationVersion());
		}
		return new ApplicationUpdateResult(ApplicationUpdateStatus.UP_TO_DATE, runtime.currentVersion());
	}

	private @Nullable String applicationBackendURLFromArguments(List<String> arguments) {
		// Only the first argument is used. With no arguments, null is passed on to the base-URL
		// lookup.
		return arguments.isEmpty() ? null : arguments.get(0);
	}
	
	/**
	 * Forwards every ApplicationRuntime call to the wrapped runtime, and also remembers the
	 * version of the last descriptor saved.
	 */
	private static class SpyingApplicationRuntimeDecorator implements ApplicationRuntime {
		
		private final ApplicationRuntime wrapped;
		/**
		 * Stays null until a descriptor save is attempted; each later save overwrites it.
		 */
		private ApplicationVersion savedApplicationVersion = null;
		
		public SpyingApplicationRuntimeDecorator(ApplicationRuntime wrapped) {
			this.wrapped = wrapped;
		}
		
		public ApplicationVersion getSavedApplicationVersion() {
			return savedApplicationVersion;
		}
		
		@Override
		public Set<DependencyDescriptor> saveApplicationDescriptorAndReportMissingDependencies(
				ApplicationDescriptor application) throws ApplicationStoreException, DependencyStoreException {
			// The version is recorded before delegating, so it is kept even when the wrapped save
			// throws.
			this.savedApplicationVersion = application.getVersion();
			return wrapped.saveApplicationDescriptorAndReportMissingDependencies(application);
		}

		@Override
		public void saveDownloadedDependency(DependencyRef dependency, DependencyContent content)
				throws DependencyStoreException {
			wrapped.saveDownloadedDependency(dependency, content);
		}
		
		@Override
		public ApplicationVersion currentVersion() {
			return wrapped.currentVersion();
		}
		
		@Override
		public ApplicationType type() {
			return wrapped.type();
		}
		
		@Override
		public OperatingSystem operatingSystem() {
			return wrapped.operatingSystem();
		}
		
		@Override
		public SystemArchitecture systemArchitecture() {
			return wrapped.systemArchitecture();
		}

		@Override
		public List<String> arguments() {
			return wrapped.arguments();
		}
	}
}
