/*
 * Launches the client by reading the current version, type and architecture of the installed
 * application, building the dependency store and descriptor repository from the installation and
 * data directories, and loading the matching descriptor. It then initializes a ModularApplication,
 * asks it to update, and either relaunches the process for a new version or starts the modules.
 * The failures caught in start are logged and end the process with exit status -1. The
 * ApplicationInfo is shared with ModularApplication, which records a newly downloaded version in
 * it, and startApplication sets it back to the installed version if modules fail to start.
 */
package com.dorviren.bootstrap;

import com.dorviren.bootstrap.log.JavaLoggingLogInitializer;
import com.dorviren.bootstrap.log.LogInitializer;
import com.dorviren.bootstrap.module.loader.ModuleLoadFailedException;
import com.dorviren.bootstrap.repository.ApplicationDescriptorRepository;
import com.dorviren.bootstrap.repository.ApplicationDescriptorRepositoryException;
import com.dorviren.bootstrap.repository.xml.ApplicationDescriptorXmlReader;
import com.dorviren.bootstrap.repository.xml.ApplicationDescriptorXmlRepository;
import com.dorviren.bootstrap.repository.xml.ApplicationDescriptorXmlWriter;
import com.dorviren.bootstrap.store.dependency.CombinedReadOnlyAndReadWriteDependencyStore;
import com.dorviren.bootstrap.store.dependency.DependencyStore;
import com.dorviren.bootstrap.store.dependency.FileBackedKeyValueStoreDependencyStore;
import com.dorviren.bootstrap.store.dependency.LocalFileSystemDigestFileNameResolver;
import com.dorviren.bootstrap.store.dependency.checksum.ChecksumVerificationDependencyStore;
import com.dorviren.bootstrap.version.ApplicationInfo;
import com.dorviren.bootstrap.version.ApplicationInfoException;
import com.dorviren.bootstrap.version.ApplicationInfoFile;
import com.dorviren.bootstrap.version.ApplicationVersionFileException;
import com.dorviren.bootstrap.version.FileBackedApplicationInfo;
import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationRef;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.ModuleControlException;
import com.dorviren.common.application.updater.ApplicationUpdateException;
import com.dorviren.common.application.updater.ApplicationUpdateResult;
import com.dorviren.common.application.updater.ApplicationUpdateStatus;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jdt.annotation.Nullable;

public final class Bootstrap {

	private static final Logger log = Logger.getLogger(Bootstrap.class.toString());

	/**
	 * Sub-directory name used under both the installation and the data directory for application
	 * descriptors; DEPENDENCIES_DIR_NAME plays the same role for dependency files.
	 */
	public static final String APPLICATION_DESCRIPTOR_DIR_NAME = "app-descriptors";
	public static final String DEPENDENCIES_DIR_NAME = "dependencies";

	private final ApplicationInfo applicationInfo;
	private final ApplicationDirectories applicationDirectories;
	private final LogInitializer logInitializer;

	/**
	 * Production entry point, using WindowsApplicationDirectories to locate the installation and
	 * data directories.
	 */
	public static void main(String[] arguments) {
		ApplicationDirectories applicationDirectories = new WindowsApplicationDirectories();
		Bootstrap bootstrap = new Bootstrap(applicationDirectories);
		bootstrap.start(Arrays.asList(arguments));
	}

	/**
	 * ApplicationInfo is backed by two info files, one in the installation directory and one in
	 * the data directory, passed in that order.
	 */
	public Bootstrap(ApplicationDirectories applicationDirectories) {
		this.applicationDirectories = applicationDirectories;
		this.logInitializer = new JavaLoggingLogInitializer(applicationDirectories);
		applicationInfo = new FileBackedApplicationInfo(
				new ApplicationInfoFile(applicationDirectories.getInstallationDir()),
				new ApplicationInfoFile(applicationDirectories.getApplicationDataDir()));
	}

	/**
	 * Package-private constructor that lets callers supply their own ApplicationInfo and
	 * LogInitializer instead of the file-backed defaults.
	 */
	Bootstrap(ApplicationDirectories applicationDirectories, ApplicationInfo applicationInfo,
			LogInitializer logInitializer) {
		this.applicationDirectories = applicationDirectories;
		this.applicationInfo = applicationInfo;
		this.logInitializer = logInitializer;
	}

	/**
	 * Handles initialization and error handling whilst starting the application,
	 * exits with an error status if an error is encountered.
	 */
	public void start(List<String> arguments) {
		// Runs before every other step of start so the log messages below are written after
		// logging has been set up.
		logInitializer.initialize();
		enableUITestAutomationForQA(arguments);
		try {
			ApplicationVersion applicationVersion = getCurrentApplicationVersion();
			ApplicationType applicationType = getCurrentApplicationType();
			SystemArchitecture systemArchitecture = getApplicationArchitecture();
			// The reference combines the version, type and architecture read above with a fixed
			// Windows operating system; it selects the descriptor loaded below and is what the
			// runtime reports to modules.
			ApplicationRef applicationRef = getApplicationRef(applicationType, applicationVersion, systemArchitecture);
			log.info(() -> String.format("Preparing to start %s Application in %s. with params %s", applicationType,
					applicationVersion, arguments));

			DependencyStore dependencyRepository = createDependencyStore();
			ApplicationDescriptorRepository applicationDescriptorRepository = createApplicationDescriptorRepository();
			// The runtime shares this dependency store with the application created below, so
			// dependencies it saves go into the same store the module class path is built from.
			ApplicationRuntime runtime = new ApplicationRuntimeFactory(dependencyRepository,
					applicationDescriptorRepository, applicationRef, arguments).create();
			ApplicationDescriptor applicationDescriptor = applicationDescriptorRepository.get(applicationRef);

			Application application = createApplication(applicationDescriptor, runtime, dependencyRepository);
			// Update runs after init() and before start(), the order ModularApplication requires;
			// a NEW_VERSION_AVAILABLE result makes startApplication relaunch the process instead
			// of starting modules.
			ApplicationUpdateResult applicationUpdateResult = application.update();
			startApplication(application, applicationUpdateResult);
		} catch (ApplicationUpdateException | ApplicationInitializationException
				| ApplicationDescriptorRepositoryException e) {
			log.log(Level.SEVERE, "Failed to update application", e);
			shutDownWithError();
		} catch (ApplicationInfoException e) {
			log.log(Level.SEVERE, "Failed to access application version", e);
			shutDownWithError();
		} catch (ApplicationStartException e) {
			log.log(Level.SEVERE, "Failed to start application version", e);
			shutDownWithError();
		} catch (ApplicationSecurityViolationException e) {
			log.log(Level.SEVERE, e, () -> "APPLICATION SECURITY ERROR, CONTACT YOUR LOCAL IT DEPARTMENT.");
			shutDownWithError();
		}
	}

	/**
	 * Sets the system property dorviren.uitestautomation.enabled to true only for QA launches;
	 * otherwise the property is left untouched.
	 */
	private void enableUITestAutomationForQA(List<String> arguments) {
		if (isEnvironmentQA(arguments)) {
			System.setProperty("dorviren.uitestautomation.enabled", "true");
		}
	}

	/**
	 * The first argument is treated as the backend URL and a launch counts as QA when it contains
	 * the text dorviren.qa; an empty argument list is never QA.
	 */
	private boolean isEnvironmentQA(List<String> arguments) {
		if (!arguments.isEmpty()) {
			String applicationBackendURL = arguments.get(0);
			return applicationBackendURL.contains("dorviren.qa");
		}
		return false;
	}

	/**
	 * With NEW_VERSION_AVAILABLE the process is relaunched and exits, so application.start() is
	 * reached only for other statuses. If no executable is found, ApplicationStartException is
	 * thrown without starting any module. If a module fails to load or start, the current version
	 * is set back to the installed version before the failure is rethrown as
	 * ApplicationStartException, so the next launch reads the installed version as current.
	 */
	void startApplication(Application application, ApplicationUpdateResult applicationUpdateResult)
			throws ApplicationStartException, ApplicationInfoException {

		try {
			if (applicationUpdateResult.getStatus() == ApplicationUpdateStatus.NEW_VERSION_AVAILABLE) {
				log.info("Restarting application in new version");
				File executable = executableForRestart();

				if (executable == null) {
					String message = "Executable not found for restart";
					log.severe(message);
					throw new ApplicationStartException(message);
				}

				// Either outcome ends the JVM here: exit status 0 once the new process is
				// launched, or -1 if launching it fails.
				startNewProcess(executable);
			}

			application.start();
		} catch (ModuleControlException | ModuleLoadFailedException e) {
			String message = "Failed to start module";
			log.log(Level.SEVERE, message, e);
			applicationInfo.setCurrentVersion(applicationInfo.getInstalledVersion());
			throw new ApplicationStartException(message, e);
		}
	}

	private void startNewProcess(File executable) {
		try {
			// passed as a single array element so paths containing spaces are not split
			Runtime.getRuntime().exec(new String[] { executable.getAbsolutePath() });
			System.exit(0);
		} catch (IOException e) {
			log.log(Level.SEVERE, e.toString(), e);
			shutDownWithError();
		}
	}

	/**
	 * Returns null when nothing in bin matches; with several matches the choice follows the order
	 * listFiles returns, which the platform does not guarantee.
	 */
	private @Nullable File executableForRestart() {
		File binDir = new File(applicationDirectories.getInstallationDir(), "bin");
		// Matches executable files in bin whose names start with "dorviren-"; listFiles returns null
		// if bin is missing or unreadable.
		File[] executables = binDir.listFiles(f -> f.getName().startsWith("dorviren-") && f.canExecute());

		if (executables != null && executables.length > 0) {
			return executables[0]; // we currently only expect there to be one executable
		}

		return null;
	}

	/**
	 * Builds a two-layer store: dependencies under the installation directory read through a plain
	 * file-backed store, and dependencies under the data directory wrapped in checksum
	 * verification, combined with the installation store first.
	 */
	private DependencyStore createDependencyStore() {
		File dependenciesInstallDir = new File(getApplicationInstallDir(), DEPENDENCIES_DIR_NAME);
		File dependenciesAppDataDir = new File(getApplicationDataDir(), DEPENDENCIES_DIR_NAME);

		LocalFileSystemDigestFileNameResolver defaultDependencyResolver = new LocalFileSystemDigestFileNameResolver(
				dependenciesInstallDir);
		LocalFileSystemDigestFileNameResolver cachedDependencyResolver = new LocalFileSystemDigestFileNameResolver(
				dependenciesAppDataDir);

		DependencyStore defaultDependencyStore = new FileBackedKeyValueStoreDependencyStore(defaultDependencyResolver);
		DependencyStore cachedDependencyStore = new ChecksumVerificationDependencyStore(
				new FileBackedKeyValueStoreDependencyStore(cachedDependencyResolver));

		return new CombinedReadOnlyAndReadWriteDependencyStore(defaultDependencyStore, cachedDependencyStore);
	}

	/**
	 * Exit status -1 reports failure to whatever launched the process; no code after this call
	 * runs.
	 */
	private void shutDownWithError() {
		System.exit(-1);
	}

	/**
	 * Logs and rethrows the same exception, so start() handles it in its ApplicationInfoException
	 * branch; the type and architecture getters below follow the same log-and-rethrow pattern.
	 */
	private ApplicationVersion getCurrentApplicationVersion() throws ApplicationInfoException {
		try {
			return applicationInfo.getCurrentVersion();
		} catch (ApplicationInfoException e) {
			log.log(Level.SEVERE, "Failed to get current version");
			throw e;
		}
	}

	private ApplicationType getCurrentApplicationType() throws ApplicationVersionFileException {
		try {
			return applicationInfo.getApplicationType();
		} catch (ApplicationVersionFileException e) {
			log.log(Level.SEVERE, "Failed to get application Type");
			throw e;
		}
	}

	private SystemArchitecture getApplicationArchitecture() throws ApplicationVersionFileException {
		try {
			return applicationInfo.getApplicationArchitecture();
		} catch (ApplicationVersionFileException e) {
			log.log(Level.SEVERE, "Failed to get current system architecture");
			throw e;
		}
	}

	private ApplicationRef getApplicationRef(ApplicationType applicationType, ApplicationVersion applicationVersion,
			SystemArchitecture systemArchitecture) {
		return new ApplicationRef(applicationType, applicationVersion, OperatingSystem.WINDOWS, systemArchitecture);
	}

	/**
	 * init() is called here so the returned application already has its module class loader, which
	 * both update() and start() check for.
	 */
	private Application createApplication(ApplicationDescriptor applicationDescriptor, ApplicationRuntime runtime,
			DependencyStore dependencyStore) throws ApplicationInitializationException {
		Application app = new ModularApplication(runtime, applicationDescriptor, dependencyStore, applicationInfo);
		app.init();
		return app;
	}

	/**
	 * Descriptors live in the app-descriptors directory under both the installation and the data
	 * directory and are read and written as XML.
	 */
	private ApplicationDescriptorRepository createApplicationDescriptorRepository() {
		File dataDir = getApplicationDataDir();
		File installationDir = getApplicationInstallDir();

		File installedDescriptorLocation = new File(installationDir, Bootstrap.APPLICATION_DESCRIPTOR_DIR_NAME);
		File appDataDescriptorLocation = new File(dataDir, Bootstrap.APPLICATION_DESCRIPTOR_DIR_NAME);
		ApplicationDescriptorXmlReader reader = new ApplicationDescriptorXmlReader();
		ApplicationDescriptorXmlWriter writer = new ApplicationDescriptorXmlWriter();

		log.info(() -> "Initializing dependencies repository.");
		return new ApplicationDescriptorXmlRepository(installedDescriptorLocation, appDataDescriptorLocation, reader,
				writer);
	}

	private File getApplicationDataDir() {
		return applicationDirectories.getApplicationDataDir();
	}

	private File getApplicationInstallDir() {
		return applicationDirectories.getInstallationDir();
	}

}
