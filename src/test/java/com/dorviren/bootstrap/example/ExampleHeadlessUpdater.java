package com.dorviren.bootstrap.example;

import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.updater.ApplicationDescriptorProviderImpl;
import com.dorviren.common.application.updater.ApplicationUpdateException;
import com.dorviren.common.application.updater.ApplicationUpdateResult;
import com.dorviren.common.application.updater.ApplicationUpdateStatus;
import com.dorviren.common.application.updater.ApplicationUpdater;
import com.dorviren.common.application.updater.CurrentVersionProviderImpl;
import com.dorviren.common.application.updater.InstallerServiceURLs;
import com.dorviren.common.application.updater.URLStreamOpenerImpl;
import com.dorviren.common.application.updater.dependencies.DependencyURLConnectionProviderImpl;
import com.dorviren.common.application.updater.headless.HeadlessApplicationUpdater;
import com.dorviren.common.client.service.ServiceBaseURL;

/**
 * The updater of the launcher example (registered in the example module jar through
 * META-INF/services): it runs the project's HeadlessApplicationUpdater against the installer
 * endpoints of the backend URL given as the first argument, the same endpoints the client's UI
 * updater asks, without a display.
 */
public final class ExampleHeadlessUpdater implements ApplicationUpdater {

	@Override
	public ApplicationUpdateResult update(ApplicationRuntime runtime) throws ApplicationUpdateException {
		String backendURL = runtime.arguments().isEmpty() ? null : runtime.arguments().get(0);
		ServiceBaseURL baseURL = InstallerServiceURLs.serviceBaseURLFromApplicationBackendURL(backendURL);
		CurrentVersionProviderImpl serverVersionProvider = new CurrentVersionProviderImpl(
				new URLStreamOpenerImpl(InstallerServiceURLs.currentVersionServiceURL(baseURL)));

		new HeadlessApplicationUpdater(runtime, new DependencyURLConnectionProviderImpl(), serverVersionProvider,
				new ApplicationDescriptorProviderImpl(
						new URLStreamOpenerImpl(InstallerServiceURLs.applicationDescriptorServiceURL(baseURL, runtime))))
				.checkVersion();

		// checkVersion throws on every failure, so here the server version is either the running one
		// or its descriptor and dependencies have been stored.
		ApplicationVersion serverVersion = serverVersionProvider.getCurrentVersion();
		if (serverVersion.equals(runtime.currentVersion())) {
			return new ApplicationUpdateResult(ApplicationUpdateStatus.UP_TO_DATE, serverVersion);
		}
		return new ApplicationUpdateResult(ApplicationUpdateStatus.NEW_VERSION_AVAILABLE, serverVersion);
	}
}
