/*
 * Starts the desktop client in a fixed order: arguments become system properties and set up the
 * logger, the display and error handler are made, connect builds the server connection and the
 * single instance, and run sets up SSL, starts the client on the server, starts messaging and
 * blocks in the main window's event loop. When the loop ends, messaging and devices are stopped,
 * and a restart requested through the restart methods launches a new process. shutdownNow and
 * restartOutsideSWTEventLoop end the client from other threads.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.main.install.CachingInstallationInfoProvider;
import com.dorviren.clublead.client.main.install.InstallationInfoProvider;
import com.dorviren.clublead.client.main.install.PropertyFileInstallationInfoProvider;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.WebStartApplications;
import com.dorviren.clublead.common.client.restart.RestarterProvider;
import com.dorviren.clublead.common.client.restart.UnableToRestartException;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.messaging.config.MessagingSystemConfigurators;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.messaging.MessagingFacade;
import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;
import com.google.common.base.Throwables;

import dk.talnotia.eclub.control.ClientApplicationResources;
import dk.talnotia.eclub.main.SplashScreen;
import dk.talnotia.eclub.util.appframework.configuration.ConfigurationException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.ClientServerControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.ClientHandlerFactoryImpl;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The desktop client's start. main sets up logging, the display and the server connection, shows
 * the splash screen while the client is started up on the server, and then runs the main window
 * until it is closed. The one instance is reached through getInstance; it is null until main has
 * connected to the server.
 */
public final class Main {

	/**
	 * Not final: main replaces it once system properties and logging have been set up from the
	 * arguments, so later messages follow that setup.
	 */
	private static Logger log = LoggerFactory.getLogger(Main.class);

	/**
	 * Written by connect and read from any thread through getInstance; volatile so other threads
	 * see the new instance.
	 */
	private static volatile Main instance;

	/** The display the client runs on; null until run starts. */
	private volatile Display display;

	private final ClientServerControl server;

	/**
	 * Null until start-up reaches the main window; the methods here that touch its shell check for
	 * null first.
	 */
	private volatile MainWindow mainWindow;

	/** True once the main window is about to open, false again when the client ends. */
	private volatile boolean started;

	/** Set by the restart methods; the new process is launched when the event loop has ended. */
	private volatile Boolean restartInDebug;

	private Main(ClientServerControl server) {
		this.server = server;
	}

	/**
	 * Starts the client. The first argument is the server URL (default http://localhost:8080);
	 * arguments of the form key=value become system properties. Returns when the client has ended.
	 */
	public static void main(String[] args) {
		// Runs first so the key=value arguments are already system properties when the next line
		// sets up properties and the logger.
		WebStartApplications.initializePropertiesFromArguments(args);
		log = WebStartApplications.initializeSystemPropertiesAndLogger(Main.class);

		// SWT makes the calling thread the display's UI thread, so the event loop later run by the
		// main window runs on this thread.
		final Display display = Display.getDefault();
		Thread.setDefaultUncaughtExceptionHandler(SystemExceptionHandler.getSingleton());
		FrontControl.setApplicationResources(new ClientApplicationResources());

		final SplashScreen splash = new SplashScreen();
		splash.open();
		splash.setProgress(5, "Connecting to server"); //$NON-NLS-1$

		try {
			// A ConfigurationException, such as a bad server argument, shows the start-up error
			// and ends the client; instance then stays null, as the assignment in connect is never
			// reached.
			connect(args);
		} catch (ConfigurationException e) {
			startupFailed(splash, e);
			return;
		}
		// instance was set by connect just above, so it is not null here.
		instance.run(display, splash);
	}

	/**
	 * Sets up the server connection named by the first argument (default http://localhost:8080)
	 * and makes the instance that getInstance returns. Nothing is sent to the server yet.
	 */
	static Main connect(String[] args) throws ConfigurationException {
		instance = new Main(ClientServerControl.getFromMainArguments(args));
		return instance;
	}

	/**
	 * Connects, starts the client on the server and runs the main window's event loop.
	 */
	private void run(Display display, SplashScreen splash) {
		this.display = display;
		// One caching provider feeds both DataCache and the client certificate lookup below, so
		// installation info is read once.
		final InstallationInfoProvider installationInfoProvider = new CachingInstallationInfoProvider(
				new PropertyFileInstallationInfoProvider(SystemExceptionHandler.getSingleton()));
		DataCache.setInstallationInfoProvider(installationInfoProvider);
		try {
			splash.setProgress(15, "Initializing secure connection"); //$NON-NLS-1$
			// SSL is set up before DataCache.initialize, the step that starts the client on the
			// server.
			server.initSSL(ClientType.CLIENT, new ClientCertificateInstallationInfoProvider(installationInfoProvider));

			splash.setProgress(35, "Starting up client"); //$NON-NLS-1$
			// A false result ends the client quietly: the splash closes and no error dialog is
			// shown.
			if (!DataCache.initialize()) {
				log.info("Client start up was not completed");
				splash.close();
				return;
			}

			// Checked only after a successful start-up; on renewal the client relaunches with the
			// current log level before messaging has been started here.
			if (server.checkCertificateRenewal(ClientType.CLIENT)) {
				log.info("Client certificate renewed, restarting");
				splash.close();
				launchNewProcess(isCurrentLogConfigurationDebug());
				return;
			}

			splash.setProgress(70, "Starting messaging"); //$NON-NLS-1$
			startMessagingSystem();

			splash.setProgress(90, "Opening main window"); //$NON-NLS-1$
			mainWindow = new MainWindow();
		} catch (Exception e) {
			startupFailed(splash, e);
			return;
		}
		splash.close();

		// Set just before the blocking event loop and cleared in finally, so isStarted is true
		// only while the window runs.
		started = true;
		try {
			// Blocks until the main window closes, whether by the user, closeNow, shutdownNow or a
			// restart method.
			mainWindow.openApplication();
		} finally {
			started = false;
			// In finally, so messaging and devices are stopped even when the event loop ends with
			// an exception.
			release();
		}
		// Non-null only when a restart method ran; the new process is launched after release, once
		// this one has stopped messaging and devices.
		if (restartInDebug != null) {
			launchNewProcess(restartInDebug);
		}
	}

	/**
	 * Logs the failure and shows the start-up error before the client ends.
	 */
	private static void startupFailed(SplashScreen splash, Exception e) {
		log.error("Client start up failed", e);
		splash.close();
		// Example: a wrapping exception whose root is a connection error shows the wrapper's
		// message, a blank line, then the root cause.
		final Throwable rootCause = Throwables.getRootCause(e);
		String details = e.getMessage();
		if (rootCause != e) {
			details += "\n\n" + rootCause; //$NON-NLS-1$
		}
		// A new Shell is the dialog's parent, since the splash is closed and no main window exists
		// yet.
		MessageDialog.openError(new Shell(), "Startup error", //$NON-NLS-1$
				"Dorviren could not start up.\n\nDetails: \n\n" + details); //$NON-NLS-1$
	}

	/**
	 * Stops messaging and the devices once the event loop has ended.
	 */
	private void release() {
		// Each stop has its own guard, so a failure to stop messaging still lets the devices be
		// stopped.
		try {
			stopMessagingSystem();
		} catch (RuntimeException e) {
			log.warn("Could not stop messaging system", e);
		}
		try {
			HardwareManager.getInstance().stopAll();
		} catch (RuntimeException e) {
			log.warn("Could not stop devices", e);
		}
	}

	public static Main getInstance() {
		return instance;
	}

	public MainWindow getMainWindow() {
		return mainWindow;
	}

	public ClientServerControl getServer() {
		return server;
	}

	/**
	 * True while the main window runs.
	 */
	public boolean isStarted() {
		return started;
	}

	/**
	 * Creates a navigator for moving between apps and tabs of the main window.
	 */
	public MainNavigator createNavigator() {
		return new MainNavigator();
	}

	/**
	 * Sets the orientation of the main window and of windows opened from now on.
	 *
	 * @param orientation SWT.LEFT_TO_RIGHT or SWT.RIGHT_TO_LEFT
	 */
	public void setOrientation(int orientation) {
		Window.setDefaultOrientation(orientation);
		if (mainWindow != null && mainWindow.getShell() != null && !mainWindow.getShell().isDisposed()) {
			mainWindow.getShell().setOrientation(orientation);
		}
	}

	/**
	 * Builds the messaging system that the server's configuration names and starts it without
	 * waiting for the broker.
	 */
	public void startMessagingSystem() {
		final MessagingFacade facade = FacadeFactory.getFacade(MessagingFacade.class);
		final MessagingSystemConfigurationDTO configuration;
		try {
			configuration = facade.getClientConfiguration();
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		final MessagingSystem messagingSystem = MessagingSystemConfigurators.configuratorFor(configuration)
				.configure(DataCache.getClientInstanceRef(), ClientHandlerFactoryImpl.getInstance(), ClientType.CLIENT,
						configuration);
		DataCache.setMessagingSystem(messagingSystem);
		log.info("Starting messaging system");
		messagingSystem.startWithoutWaiting();
	}

	public void stopMessagingSystem() {
		// Cleared from DataCache before stop, so a later call, as when shutdownNow and run's
		// finally both release, finds null and does nothing.
		final MessagingSystem messagingSystem = DataCache.getMessagingSystem();
		if (messagingSystem != null) {
			log.info("Stopping messaging system");
			DataCache.clearMessagingSystem();
			messagingSystem.stop();
		}
	}

	/**
	 * True when the root logger logs at debug level.
	 */
	public boolean isCurrentLogConfigurationDebug() {
		// Reads log4j's root logger directly, not the slf4j logger used for messages.
		return org.apache.log4j.Logger.getRootLogger().isDebugEnabled();
	}

	/**
	 * Restarts the client with the current log level. Called on the UI thread.
	 */
	public void restartNow() {
		// Only records the request; run launches the new process once the window's event loop has
		// returned.
		restartInDebug = isCurrentLogConfigurationDebug();
		closeMainWindow();
	}

	/**
	 * Restarts the client switching between the debug and info log levels. Called on the UI
	 * thread.
	 */
	public void restartInDebugOrInfoLogLevel() {
		// Example: a client running at debug level comes back at info level, and the other way
		// round.
		restartInDebug = !isCurrentLogConfigurationDebug();
		closeMainWindow();
	}

	/**
	 * Restarts the client from a thread other than the UI thread, without waiting for the event
	 * loop, which may be blocked.
	 */
	public void restartOutsideSWTEventLoop() {
		log.info("Forced restart of client");
		// Stops messaging and devices here, since run's finally will not run if the process exits
		// below.
		release();
		// The process exits only when a new one was started; otherwise this client keeps running
		// with messaging and devices stopped.
		if (launchNewProcess(isCurrentLogConfigurationDebug())) {
			System.exit(0);
		}
	}

	/**
	 * Closes the client without restarting it and without asking.
	 */
	public void closeNow() {
		// Clears any pending restart, so the closing window ends the client for good.
		restartInDebug = null;
		closeMainWindow();
	}

	/**
	 * Ends the client at once, from any thread.
	 */
	public void shutdownNow() {
		log.info("Shutting down client");
		restartInDebug = null;
		// Local copy of the volatile field, so the null check, the disposed check and syncExec all
		// use the same display.
		final Display current = display;
		if (current != null && !current.isDisposed()) {
			// syncExec runs the close on the UI thread and waits for it; skipped when run has not
			// started or the display is gone.
			current.syncExec(this::closeMainWindow);
		}
		release();
	}

	private void closeMainWindow() {
		// Nothing to close before the window exists or after its shell has been disposed.
		if (mainWindow != null && mainWindow.getShell() != null && !mainWindow.getShell().isDisposed()) {
			mainWindow.forceClose();
		}
	}

	/**
	 * @return true if a new client process was started
	 */
	private boolean launchNewProcess(boolean debug) {
		try {
			// Only UnableToRestartException is caught and logged; other exceptions reach the
			// caller.
			RestarterProvider.get().restart(debug);
			return true;
		} catch (UnableToRestartException e) {
			log.error("Unable to restart client", e);
			return false;
		}
	}
}
