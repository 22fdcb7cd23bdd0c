/*
 * Handles an employee card swipe by switching the client to that employee's session. An employment
 * is chosen for the person first. If a cached session for that employee has loaded login
 * information and was used within the card timeout, it is reactivated after logging out and
 * re-validating the stored password. Otherwise the current user is logged out and the login screen
 * opens with the employee's login name.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.EmploymentSelector;
import dk.talnotia.eclub.main.LoginCTR;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.main.OpenLoginAction;
import dk.talnotia.eclub.main.ValidateEmploymentAction;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

public final class EmployeeSwipeLoginAction extends ClubLeadActionInvisible {

    private final PersonKey personKey;
    private final EmploymentSelector employmentSelector;

    public EmployeeSwipeLoginAction(PersonKey personKey, EmploymentSelector employmentSelector) {
        super();
        // Both constructor arguments must be non-null; checkNotNull throws NullPointerException
        // otherwise.
        this.employmentSelector = Preconditions.checkNotNull(employmentSelector);
        this.personKey = Preconditions.checkNotNull(personKey);
    }

    @Override
    public void run() {
        // A null employment ends the action without any logout or login.
        EmployeeDTO emp = employmentSelector.selectEmployment(personKey);

        if (emp != null) {
            ClientSession cachedSession = SessionHandler.getInstance().getCachedSession(emp.getEmployeeKey());
            // The cached session is reused while lastUsed plus the card timeout is still in the
            // future. For example, with lastUsed 1,000,000 and a timeout of 300,000, reuse holds
            // until the current time reaches 1,300,000.
            if (cachedSession != null && cachedSession.isLoginInformationLoaded()
                    && (cachedSession.getLastUsed() + DataCache.getSecurityConfiguration().getCardTimeout()) > DateTools.currentTimeMillis()) {
                reLogin(cachedSession);
            } else {
                new LogoutAndOpenLoginAction(LogoutAction.Type.NORMAL, emp.getEmployeeId().toLoginName(LoginNameType.EMPLOYEE)).runIfValid();
            }
        }
    }

    /**
     * Steps run in order, and any failure stops the rest. First any open login dialog is closed
     * and the current user is logged out. Then the employment is validated with the cached
     * password, and finally the cached session becomes active.
     */
    private void reLogin(ClientSession session) {
        LoginCTR.closeOpenDialog();
        LogoutAction logoutAction = new LogoutAction(LogoutAction.Type.NORMAL);
        logoutAction.runIfValid();

        if (!logoutAction.wasSuccessful()) {
            return;
        }

        // Requires the cached employee credential to be a ClientPasswordCredential; any other type
        // throws ClassCastException.
        String passwordStr = String.valueOf(((ClientPasswordCredential) session.getEmployeeCredential()).getPassword());
        ValidateEmploymentAction validateEmploymentAction = new ValidateEmploymentAction(session.getEmployeeKeyAsFederatedIntegerKey(), passwordStr);
        validateEmploymentAction.runIfValid();
        if (!validateEmploymentAction.wasSuccessful()) {
            return;
        }

        try {
            SessionHandler.getInstance().setActiveSession(session, true);
        } catch (InvalidLoginException e) {
            // If activating the cached session is rejected, the regular login opens for that
            // employee's login name instead.
            new OpenLoginAction(session.getEmployeeLoginName()).runIfValid();
        }
    }

    /**
     * Returns false, declaring that this action does not require a login.
     */
    protected boolean requiresLogin() {
        return false;
    }
}
