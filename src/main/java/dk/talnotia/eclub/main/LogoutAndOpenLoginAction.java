package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes the specified user logout and then opens the login window.
 */
public class LogoutAndOpenLoginAction extends ClubLeadAction {
	private static final Logger log = LoggerFactory.getLogger(LogoutAndOpenLoginAction.class);

	private final LogoutAction.Type type;
	private final String userName;

	public LogoutAndOpenLoginAction(LogoutAction.Type type, String userName) {
		this.type = type;
		this.userName = userName;
	}

	/**
	 * The login window opens only if the logout reports success. If the logout action does not
	 * run, wasSuccessful stays false and no window opens.
	 */
	@Override
	public void run() {
		LogoutAction logout = new LogoutAction(type);
		logout.runIfValid();
		if (logout.wasSuccessful()) {
			new OpenLoginAction(userName).runIfValid();
		}
	}

	//Override as logging out and opening the login window does not require being logged in
	@Override
	protected boolean requiresLogin() {
		return false;
	}
}
