/*
 * Keeps the client's active login session, a cache of sessions keyed by employee, and the
 * listeners told when a session starts or ends. Switching goes through setActiveSession: an
 * employee session is logged in to the server through LoginFacade, and login failures become
 * InvalidLoginException with an error dialog; switching to the default session logs out instead.
 * After the switch, the security handler is updated and listeners are notified on the SWT display
 * thread. One lock object guards the session map, the listener list and the active session. A
 * SessionThread, started by startSessionThread and ended by stop, polls every second and opens a
 * countdown dialog once the active employee session has been idle past the configured timeout.
 */
package dk.talnotia.eclub.util.appframework.resources;

import com.dorviren.client.login.enterprise.oauth.AuthorizationCodeFlow;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.io.prefs.PrefsFactory;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.TimeUnits;
import dk.talnotia.eclub.base.props.RepeatedLoginAttemptsInClientConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.security.AccountLockedDueToRepeatedLoginAttemptsSecurityException;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.main.OpenLoginAction;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.LoginFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.ClientCredential;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.dialogs.CountDownController;
import dk.talnotia.eclub.util.swt.dialogs.CountDownModel;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.naming.AuthenticationException;
import javax.security.auth.login.LoginException;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eager singleton whose private constructor makes the default session active, so getActiveSession
 * has a value before any login.
 */
public final class SessionHandler implements SessionHandling {

	private static final Logger log = LoggerFactory.getLogger(SessionHandler.class);

	// Singleton
	private static final SessionHandler INSTANCE = new SessionHandler();

	public static SessionHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Volatile so that a write by stop() on another thread is seen by the SessionThread loop.
	 */
	private volatile boolean runThread = true;

	/**
	 * Empty array used only as a monitor; the HashMap and ArrayList below are not thread-safe
	 * themselves, so every read and write of them and of activeSession goes through this lock.
	 */
	private final byte[] lock = new byte[0];

	/**
	 * At most one session per employee key; createSession replaces any entry already stored under
	 * the same key.
	 */
	private final Map<EmployeeKey, ClientSession> employeeSessions = new HashMap<>();
	private final List<ClientSessionListener> sessionListeners = new ArrayList<>();
	private ClientSession activeSession;

	private AuthorizationCodeFlow authorizationCodeFlow;

	/**
	 * Initialize default session.
	 */
	private SessionHandler() {
		synchronized (lock) {
			activeSession = ClientSession.getDefaultSession();
		}
	}

	/**
	 * Persists the outgoing session's central lists before switching, because after the switch
	 * getActiveSession returns the default session. An IOException is only logged, and the switch
	 * still happens.
	 */
	public void deactivateSession(final boolean persistSelectedApp) {
		// If session was closed...
		// we should flush instances in PreferenceFactory
		try {
			PrefsFactory.getInstance().cleanAll();
			if (DataCache.getSystemConfiguration().isWorkingListsLocalPersisted()) {
				getActiveSession().getCentralController().persistLists();
			}
		} catch (IOException e) {
			// Unable to persist
			log.error("Error while serializing central lists", e);
		}
		try {
			// The default session skips the server login in setActiveSession and only logs out, so
			// the exception is not expected here and is only logged.
			setActiveSession(ClientSession.getDefaultSession(), persistSelectedApp);
		} catch (InvalidLoginException e) {
			// Ignore, default session should always be allowed to gain access
			log.error("Error while activating default session", e);
		}
	}

	/**
	 * Starts the thread that checks periodically whether the active session has timed out.
	 */
	public void startSessionThread() {
		// Each call starts another polling thread; all of them stop when stop() clears the shared
		// flag.
		final Thread threadSession = new Thread(new SessionThread());
		threadSession.start();
	}

	/**
	 * Notifies listeners that session will terminate.
	 */
	private void notifySessionWillBeTerminated(final ClientSession oldSession) {
		// Inform all listeners
		for (ClientSessionListener sessionListener : listenersToNotify()) {
			// syncExec blocks the caller until the listener has run on the UI thread, so listeners
			// run one after another in registration order.
			Display.getDefault().syncExec(() -> sessionListener.sessionWillBeTerminated(oldSession));
		}
	}

	/**
	 * Notifies listeners that new session has started.
	 */
	private void notifySessionHasStarted(final ClientSession newSession) {
		// Inform all listeners
		for (ClientSessionListener sessionListener : listenersToNotify()) {
			Display.getDefault().syncExec(() -> sessionListener.sessionHasStarted(newSession));
		}
	}

	/**
	 * Creates a list of listeners to notify.
	 *
	 * @return a list of listeners to notify
	 */
	private List<ClientSessionListener> listenersToNotify() {
		// We have to copy listeners in list, because if a form is disposed as a part of
		// receiving one of the start/stop notifications, it is removed from the list
		// Therefore a ConcurrentModificationException is thrown when iterator
		// in the original list needs the next element
		synchronized (lock) {
			// The snapshot lets listeners remove themselves while the notification loop iterates.
			return new ArrayList<>(sessionListeners);
		}
	}

	public void addSessionListener(final ClientSessionListener sessionListener) {
		synchronized (lock) {
			// Duplicates are not rejected, so a listener added twice is notified twice; remove
			// drops only the first occurrence.
			sessionListeners.add(sessionListener);
		}
	}

	public void removeSessionListener(final ClientSessionListener sessionListener) {
		synchronized (lock) {
			sessionListeners.remove(sessionListener);
		}
	}

	private ClientSession createSession(final EmployeeKey employeeKey, final ClientCredential credential) {
		final ClientSession newCS = new ClientSession(employeeKey, credential);
		synchronized (lock) {
			employeeSessions.put(employeeKey, newCS);
		}
		return newCS;
	}

	public void flushLogin() {
		final LoginFacade facade = FacadeFactory.getFacade(LoginFacade.class);
		try {
			facade.flushLogin();
		} catch (Exception e) {
			log.error("Exception while flushing login.", e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Either returns true or throws. A null key shows the invalid-credentials dialog and throws
	 * with no cause.
	 */
	public boolean setActivateSessionForEmployee(final EmployeeKey employeeKey, final ClientCredential credential)
			throws InvalidLoginException {
		if (employeeKey == null) {
			log.info("access denied - (employeeKey is null)");
			SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPassword");
			throw new InvalidLoginException(null);
		}

		// A cached session only gets the new credential here; the server login itself happens
		// inside setActiveSession.
		ClientSession session = getOrCreateSession(employeeKey, credential);
		setActiveSession(session, true);

		return true; // Else an exception will be thrown
	}

	private ClientSession getOrCreateSession(final EmployeeKey employeeKey, final ClientCredential credential) {
		ClientSession session = getCachedSession(employeeKey);
		if (session != null) {
			// Session is dirty - New credentials ...
			refreshCredentialsWithoutReLogin(session, credential);
			return session;
		} else {
			// Ok - Session not found - Create the beast !
			return createSession(employeeKey, credential);
		}
	}

	/**
	 * Used to refresh login credentials when changing employee password.
	 *
	 * @param employeeKey the employee key
	 * @param password the new password
	 */
	public void refreshLoginCredentials(EmployeeKey employeeKey, final String password) {
		// When the active session belongs to this employee, the stored login info is flushed, the
		// server login is redone with the new password and the security handler is told. Otherwise
		// only a cached session, if one exists, is updated. The password must not be null.
		ClientSession session = getActiveSession();
		if (session.getEmployeeKey() != null && session.getEmployeeKey().equals(employeeKey)) {
			session.flushLoginInformationDTO();

			refreshCredentials(session, new ClientPasswordCredential(password.toCharArray()));
			SecurityHandlerManager.getInstance().securityChanged();
		} else {
			// Session not found in active session
			session = getCachedSession(employeeKey);
			if (session != null) {
				session.flushLoginInformationDTO();
				refreshCredentials(session, new ClientPasswordCredential(password.toCharArray()));
			}
		}
	}

	/**
	 * Same flow as refreshLoginCredentials, but it logs in again with the credential already
	 * stored on the session.
	 */
	public void refreshLoginInformation(final EmployeeKey employeeKey) {
		ClientSession session = getActiveSession();
		if (session.getEmployeeKey() != null && session.getEmployeeKey().equals(employeeKey)) {
			session.flushLoginInformationDTO();

			refreshCredentials(session, session.getEmployeeCredential());
			SecurityHandlerManager.getInstance().securityChanged();
		} else {
			// Session not found in active session
			session = getCachedSession(employeeKey);
			if (session != null) {
				session.flushLoginInformationDTO();
				refreshCredentials(session, session.getEmployeeCredential());
			}
		}
	}

	private void refreshCredentials(final ClientSession session, final ClientCredential credential) {
		session.setEmployeeCredential(credential);
		// The server login uses the credential just stored on the session, so the session and the
		// server stay in step.
		Main.getInstance().getServer().login(session.getEmployeeKey().toString(), session.getEmployeeCredential());
		log.debug("Refreshed credentials for ClientSession and ServerControl");
	}

	private void refreshCredentialsWithoutReLogin(final ClientSession session, final ClientCredential credential) {
		session.setEmployeeCredential(credential);
		log.debug("Refreshed credentials without ReLogin for ClientSession and ServerControl");
	}

	/**
	 * Returns null when no session is cached for the key.
	 */
	public ClientSession getCachedSession(final EmployeeKey employeeKey) {
		synchronized (lock) {
			return employeeSessions.get(employeeKey);
		}
	}

	/**
	 * Order matters: the server login is flushed, then the session leaves the cache, then
	 * deactivateSession persists its lists (it is still active at that point) and switches to the
	 * default session.
	 */
	public void removeActiveSession(final boolean persistSelectedApp) {
		flushLogin();
		removeSession(getActiveSession());
		deactivateSession(persistSelectedApp);
		PersonDataCache.getInstance().flushAll();
	}

	private void removeSession(final ClientSession session) {
		synchronized (lock) {
			final EmployeeKey employeeKey = session.getEmployeeKey();

			// The session's central controller is registered as a session listener, so it is
			// unregistered together with the session; the nested lock is reentrant.
			removeSessionListener(session.getCentralController());

			employeeSessions.remove(employeeKey);
		}
	}

	/**
	 * Clears the cache and unregisters each controller, but leaves activeSession as it is.
	 */
	public void removeAllSessions() {
		synchronized (lock) {
			// Remove all listeners
			for (ClientSession session : employeeSessions.values()) {
				removeSessionListener(session.getCentralController());
			}
			// Remove all sessions
			employeeSessions.clear();
		}
	}

	public ClientSession getActiveSession() {
		synchronized (lock) {
			return activeSession;
		}
	}

	/**
	 * Runs under the lock: lists are transferred or the old session is told it is ending, the
	 * server login or logout follows, and activeSession is replaced. The security update and the
	 * start notification come after the lock is released. If login fails, an InvalidLoginException
	 * leaves activeSession unchanged.
	 */
	public void setActiveSession(final ClientSession newActiveSession, final boolean persistSelectedApp)
			throws InvalidLoginException {
		synchronized (lock) {
			ClientSession oldSession = activeSession;

			// -----------------------------
			// If the old session is default session
			// we transfer all lists
			// -----------------------------
			if (oldSession.isDefaultSession()) {
				// Transfer all lists from old central list controller
				// to the new one.
				for (CentralList oldCentralList : oldSession.getCentralController().getLists()) {
					// Lists built while logged out carry over to the new session; they are not
					// removed from the default controller.
					newActiveSession.getCentralController().addList(oldCentralList);
				}
			} else {
				// Listeners hear of the termination before the login is tried, so they are told
				// even if the new login then fails.
				notifySessionWillBeTerminated(oldSession);
				// isWelcomeScreen is true whenever a main window exists.
				if (persistSelectedApp && isWelcomeScreen()) {
					Main.getInstance().getMainWindow().persistSelectedApp();
				}
			}

			if (!newActiveSession.isDefaultSession()) {
				// Since we are not default session - login
				// to server
				EmployeeKey employeeKey = newActiveSession.getEmployeeKey();
				final String username = employeeKey.toString();
				final LoginFacade facade = FacadeFactory.getFacade(LoginFacade.class);
				// Remains null while the registration wizard runs, so a wrong password then shows
				// no tries-left message.
				Integer remainingLoginAttempts = null;
				try {
					// Only checked when a configuration is loaded; a lockout found here or during
					// login is handled by the first catch.
					if (!isRunningClientRegistrationWizard())
						remainingLoginAttempts = facade.checkRepeatedLoginAttemptsFor(employeeKey);

					// Log in to the server
					Main.getInstance().getServer().login(username, newActiveSession.getEmployeeCredential());

					// Get the server version right after the employee has logged in
					Version serverVersion = facade.validateEmployeeCredential();
					// The server version is recorded only after the credential has been validated.
					Version.setServerVersion(serverVersion);
					log.info("Server version is {}", serverVersion);
				} catch (AccountLockedDueToRepeatedLoginAttemptsSecurityException e) {
					SimpleDialogFactory.openErrorDialog(e.getClass().getSimpleName(), e.minutes());
					loginFailed(username, newActiveSession);
					throw new InvalidLoginException(e);
				} catch (LoginException e) {
					loginFailed(username, newActiveSession);
					SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPassword");
					throw new InvalidLoginException(e);
				} catch (EJBAccessException e) {
					handleWrongPasswordLogin(username, newActiveSession, employeeKey, remainingLoginAttempts);
					throw new InvalidLoginException(e);
				} catch (EJBException e) {
					// An authentication cause counts as a wrong password; any other EJB failure
					// goes to the system exception handler.
					if (e.getCause() instanceof AuthenticationException) {
						handleWrongPasswordLogin(username, newActiveSession, employeeKey, remainingLoginAttempts);
					} else {
						loginFailed(username, newActiveSession);
						SystemExceptionHandler.getSingleton().handle(e);
					}
					throw new InvalidLoginException(e);
				} finally {
					// Runs on success and on every failure path.
					FacadeFactory.releaseFacade(facade);
				}

				// Records use of the session; SessionThread measures idle time against
				// getLastUsed.
				newActiveSession.sessionUsed();
			} else {
				Main.getInstance().getServer().logout();
			}

			log.trace("activeSession: {}", activeSession);
			log.trace("newActiveSession: {}", newActiveSession);
			// Reached only after a successful login or logout, since each failure path throws.
			activeSession = newActiveSession;
		}

		// Change active session BEFORE notifying listeners!
		SecurityHandlerManager.getInstance().setCurrent(newActiveSession);

		// Without the view-center action for the current center, the method shows the error, falls
		// back to the default session and queues the login dialog. It then returns normally,
		// without notifying listeners of a start.
		if (!newActiveSession.isDefaultSession() && Main.getInstance().isStarted() && !SecurityHandlerManager
				.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_CENTER, DataCache.getCenter())) {
			// Unauthorized to view center for the given employee
			SystemExceptionHandler.getSingleton().handle(new MissingActionDorvirenSecurityException(
					newActiveSession.getEmployeeKey().toString(), Actions.VIEW_CENTER, DataCache.getCenter()));
			// Re-enters setActiveSession with the default session, which logs out of the server.
			deactivateSession(false);
			Display.getDefault().asyncExec(() -> new OpenLoginAction(null).runIfValid());
			return;
		}

		if (!newActiveSession.isDefaultSession()) {
			notifySessionHasStarted(newActiveSession);
		}

		// Runs both for the default session and for employee sessions.
		if (Main.getInstance() != null && Main.getInstance().getMainWindow() != null) {
			Main.getInstance().getMainWindow().noPersistSelectedApp();
			// Retrieve new menu items
			Main.getInstance().getMainWindow().updateLogin();
		}
	}

	/**
	 * Handles a login attempt that failed because of a wrong password.
	 *
	 * @param username the username
	 * @param newActiveSession the new active session
	 * @param employeeKey the employee key
	 * @param remainingLoginAttempts the number of remaining login attempts
	 */
	private void handleWrongPasswordLogin(final String username, final ClientSession newActiveSession,
			final EmployeeKey employeeKey, Integer remainingLoginAttempts) {
		// The server is logged out and the session leaves the cache before any tries-left message
		// is shown.
		loginFailed(username, newActiveSession);
		if (remainingLoginAttempts != null) {
			checkRepeatedAccessAttempts(employeeKey, remainingLoginAttempts);
		}
	}

	/**
	 * Also evicts a reused cached session, so the next attempt creates a fresh one.
	 */
	private void loginFailed(final String username, final ClientSession newActiveSession) {
		log.warn("Login failed for {}", username);
		Main.getInstance().getServer().logout();
		// Remove active session
		removeSession(newActiveSession);
	}

	/**
	 * A missing configuration is taken to mean the registration wizard is running.
	 */
	private boolean isRunningClientRegistrationWizard() {
		return DataCache.getConfiguration() == null;
	}

	/**
	 * The count comes from before this failed attempt, so it is decremented first. Example: 3
	 * becomes 2, and the dialog shows 2 tries left. 1 becomes 0, and the lockout dialog shows the
	 * configured period in minutes. 0 becomes -1, which is only logged.
	 */
	private void checkRepeatedAccessAttempts(final EmployeeKey employeeKey, int remainingLoginAttempts) {
		--remainingLoginAttempts;
		if (remainingLoginAttempts < 0) {
			log.error("Negative remaining login attempts is not possible", new IllegalStateException());
		} else if (remainingLoginAttempts > 0) {
			SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPasswordWithTriesLeft", remainingLoginAttempts);
		} else {
			// remainingLoginAttempts == 0
			RepeatedLoginAttemptsInClientConfiguration configuration = DataCache.getSystemPropertyValue(
					SystemPropertyKey.LIMIT_REPEATED_LOGIN_ATTEMPTS_IN_CLIENT, employeeKey.getCenterKey());
			long lockoutTimeInMinutes = TimeUnits.convert(configuration.getLoginLockoutPeriod().getValue(),
					configuration.getLoginLockoutPeriod().getUnit(), TimeUnit.MINUTE);
			SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPasswordWithNoTriesLeft", lockoutTimeInMinutes);
		}
	}

	private boolean isWelcomeScreen() {
		return Main.getInstance().getMainWindow() != null; // TODO: WE NEED SOME
		// PROPER INITIAL STATE
		// USED INSTEAD OF THIS!!!!
	}

	public void stop() {
		// The loop ends after its current iteration, within about one second.
		runThread = false;
	}

	private class SessionThread implements Runnable {
		/**
		 * Written inside syncExec on the UI thread and read on the polling thread after syncExec
		 * has returned.
		 */
		private CountDownController countDownController;

		/**
		 * Follows only the first child shell at each level, because the loop returns on its first
		 * pass. A shell without children is returned as it is.
		 */
		private Shell getLowestChild(Shell shell) {
			for (Shell subShell : shell.getShells()) {
				return getLowestChild(subShell);
			}
			return shell;
		}

		@Override
		public void run() {
			// Now running in new thread
			while (runThread) {
				try {
					long time = DateTools.currentTimeMillis();
					// Read on every pass, so a changed timeout applies on the next tick.
					int sessionTimeout = DataCache.getSecurityConfiguration().getSessionTimeout();
					// No timeout applies to the default session or while a standby app is
					// selected.
					if (!getActiveSession().isDefaultSession()
							&& !Main.getInstance().getMainWindow().getSelectedApp().isStandbyApp()) {
						// The timeout is subtracted from a millisecond difference, so it is taken
						// in milliseconds. Example: timeout 600000, last used 100000, now 750000
						// gives 600000 - 650000 = -50000, which opens the countdown.
						long timeleft = sessionTimeout - (time - getActiveSession().getLastUsed());
						if (timeleft <= 0) {
							Display.getDefault().syncExec(() -> {
								// The active shell is preferred so the countdown appears above
								// whatever window has focus. Otherwise the deepest first child of
								// the main window is used.
								Shell shell = Display.getDefault().getActiveShell();
								if (shell == null) {
									shell = Main.getInstance().getMainWindow().getShell();
									shell = getLowestChild(shell);
								}
								countDownController = new CountDownController(shell);
								countDownController.open();
							});

							CountDownModel.Result result = countDownController.getResult();
							// Any result other than LOGOUT marks the session as used, which
							// restarts the idle period.
							if (result == CountDownModel.Result.LOGOUT) {
								Display.getDefault().syncExec(() -> {
									LogoutAndOpenLoginAction action = new LogoutAndOpenLoginAction(LogoutAction.Type.TIMEOUT, null);
									action.runIfValid();
								});
							} else {
								getActiveSession().sessionUsed();
							}
						}
					}
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					log.error(e.toString(), e);
					// Restores the interrupt flag that Thread.sleep cleared when it threw.
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/**
	 * Toggles on the server only for a non-default session with an employee key and stores the
	 * returned state on the session. Otherwise it returns false. The staff menu is refreshed in
	 * both cases.
	 */
	public boolean togglePauseMessagesForActiveSession() {
		// if there is an active session for employee, toggle this
		boolean isPauseMessages = false;
		ClientSession session = getActiveSession();
		if (session != null && !session.isDefaultSession() && session.getEmployeeKey() != null) {
			isPauseMessages = FacadeClient.blocking(EmployeeFacade.class).togglePauseMessages();
			session.setPauseMessages(isPauseMessages);
		}
		// Blocks until the menu update has run on the UI thread.
		Display.getDefault().syncExec(() -> {
			Main main = Main.getInstance();
			if (main != null) {
				// Make sure that correct staff menu is available
				main.getMainWindow().updateStaffMenu();

			}
		});
		return isPauseMessages;
	}

}
