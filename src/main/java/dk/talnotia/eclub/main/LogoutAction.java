/*
 * Ends the current client session. The default session counts as a successful logout with no
 * further steps. A FINAL logout records the logout on the server, using the previous client
 * instance id when one is cached, and removes the session; NORMAL and TIMEOUT only deactivate it.
 * When the session holds a token credential, an enterprise logout also runs with the employee
 * center's enterprise settings, and flags record this for callers. The UI orientation is then
 * reset from the current locale.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.Orientation;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.security.enterprise.EnterpriseLogoutAction;
import com.dorviren.security.enterprise.EnterpriseSecurity;

import dk.talnotia.eclub.person.LoginFacade;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.EmployeeTokenCredential;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogoutAction extends ClubLeadAction {
	private static final Logger log = LoggerFactory.getLogger(LogoutAction.class);

	public enum Type {
		NORMAL,
		TIMEOUT,
		FINAL
	}

	private final Type type;
	/**
	 * Set only by run, so it is false until run has executed.
	 */
	private boolean successful;
	/**
	 * Becomes true only when run started an enterprise logout for a token credential.
	 */
	private boolean shouldLogoutAuth0;
	private boolean shouldUseInternalBrowser;

	public LogoutAction(Type type) {
		super("");

		this.type = type;
		this.shouldLogoutAuth0 = false;
		this.shouldUseInternalBrowser = false;
	}

	@Override
	public void run() {
		ClientSession activeSession = SessionHandler.getInstance().getActiveSession();

		if (activeSession.isDefaultSession()) {
			this.successful = true;
			return;
		}

		// Set before any logout step, so it does not reflect the outcome of the facade or session
		// calls that follow.
		this.successful = true;

		if (Type.FINAL == type) {
			// When a previous client instance is cached, its id is logged with the logout;
			// otherwise the current instance is logged.
			ClientInstanceRef previousClientInstanceRef = DataCache.getPreviousClientInstanceRef();
			if (previousClientInstanceRef != null) {
				logLogOut(previousClientInstanceRef.getId());
			}
			else {
				logLogOut();
			}
			SessionHandler.getInstance().removeActiveSession(false);
		} else {
			SessionHandler.getInstance().deactivateSession(true);
		}

		//Check if we should perform auth0 logout
		if (shouldLogoutAuth0(activeSession)) {
			this.shouldLogoutAuth0 = true;
			log.debug("Should perform logout from auth0 session");
			// The enterprise settings come from the center of the session's employee, not from the
			// current client instance.
			EnterpriseSecurity enterpriseSecurity = DataCache.getEnterpriseSecurityForLogoutAction(activeSession.getEmployeeKey().getCenterKey());
			this.shouldUseInternalBrowser = enterpriseSecurity.isUseInternalBrowser();
			new EnterpriseLogoutAction(enterpriseSecurity.getDomain(), enterpriseSecurity.getClientId(), enterpriseSecurity.getLogoutRedirectURL(), this.shouldUseInternalBrowser).runIfValid();
		}

		// The UI orientation is recomputed from the locale as it stands after the session change.
		Main.getInstance().setOrientation(Orientation.getOrientation(DataCache.getLocale()));
	}

	private boolean shouldLogoutAuth0(ClientSession activeSession) {
		//check if user has a saved auth0 token
		if (activeSession.getEmployeeCredential() instanceof EmployeeTokenCredential) {
			return true;
		}
		return false;
	}

	private void logLogOut() {
		FacadeCaller.callFacade(LoginFacade.class, "Saving log out info", new IFacadeCaller<LoginFacade>() {
			@Override
			public void callFacade(LoginFacade facade) throws EJBException {
				facade.logLogOut();
			}
		});
	}

	private void logLogOut(final int clientInstanceId) {
		FacadeCaller.callFacade(LoginFacade.class, "Saving log out info from client instance id: " + clientInstanceId, new IFacadeCaller<LoginFacade>() {
			@Override
			public void callFacade(LoginFacade facade) throws EJBException {
				facade.logLogOut(clientInstanceId);
			}
		});
	}

	public boolean wasSuccessful() {
		return this.successful;
	}

	/**
	 * Reports what the latest run decided.
	 */
	public boolean isShouldLogoutAuth0() {
		return shouldLogoutAuth0;
	}

	public boolean isUseInternalBrowserForEnterprise() {
		return shouldUseInternalBrowser;
	}

	//Override as we do not require login for logout to work
	@Override
	protected boolean requiresLogin() {
		return false;
	}
}
