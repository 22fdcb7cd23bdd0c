/*
 * Logs an employee into the client. It first runs a normal logout, then activates a session with
 * the given key and password and reads the login information from that session. When enterprise
 * security is not disabled for the employee's center, a migration runs, and a false result logs
 * out again. It may then open a password change dialog when the password is about to expire, or
 * when another employee set it and Active Directory login is not configured. The outcome is kept
 * in a flag read through wasSuccessful, and a static helper compares the client and server
 * versions.
 */
package dk.talnotia.eclub.main;

import com.dorviren.client.login.enterprise.EnterpriseMigrationAction;
import com.dorviren.clublead.activedirectory.ActiveDirectoryPlugin;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.password.StaffPasswordChangeController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.security.enterprise.EnterpriseSecurity;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.LoginInformationDTO;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeLoginAction extends ClubLeadAction {

    private static final Logger log = LoggerFactory.getLogger(EmployeeLoginAction.class);
    private final EmployeeKey employeeKey;
    private final String password;
    private final EnterpriseSecurity enterpriseSecurity;
    /**
     * Starts false and stays false when session activation throws, because run returns before
     * assigning it.
     */
    private boolean successful;
    private final Shell shell;

    public EmployeeLoginAction(final Shell shell, final EmployeeKey employeeKey, final String password) {
        this.shell = shell;
        this.employeeKey = employeeKey;
        this.password = password;
        // Looked up once, from the employee's center, when the action is built, so run uses the
        // setting as it stood then.
        this.enterpriseSecurity = DataCache.getEnterpriseSecurity(employeeKey.getCenterKey());
    }

    /**
     * Runs a NORMAL LogoutAction through runIfValid; run ignores the returned result.
     */
    private boolean logout() {
        final LogoutAction logoutAction = new LogoutAction(LogoutAction.Type.NORMAL);
        logoutAction.runIfValid();
        return logoutAction.wasSuccessful();
    }

    @Override
    public void run() {
        // Drops any previous session before the new one is activated.
        logout();
        final LoginInformationDTO loginInformationDTO;
        try {
            // Rejected credentials throw InvalidLoginException, which logs the server out and
            // leaves successful false.
            SessionHandler.getInstance().setActivateSessionForEmployee(employeeKey, new ClientPasswordCredential(password.toCharArray()));
            loginInformationDTO = SessionHandler.getInstance().getActiveSession().getLoginInformationDTO();
        } catch (final InvalidLoginException e) {
            Main.getInstance().getServer().logout();
            return;
        }

        if (enterpriseSecurity.isNotDisabled()) {
            // A false result ends the login: the session is logged out again and successful is
            // reset to false.
            final boolean returnToLoginScreen = migrateFromBasicToEnterpriseAccount();
            if (!returnToLoginScreen) {
                logout();
                successful = false;
                return;
            }
        }

        // Set before the password checks, so the later branches can only turn it false; cancelling
        // the expiry dialog leaves it true.
        successful = true;
        final boolean isPasswordSetByDifferentEmployee = loginInformationDTO.isPasswordSetByDifferentEmployee();
        final boolean isActiveDirectoryLoginEnabled = isActiveDirectoryLoginEnabled(loginInformationDTO);
        final boolean isPasswordAboutToExpire = loginInformationDTO.isPasswordAboutToExpire();
        // An expiring password always opens a dialog; a password set by another employee opens one
        // only without configured Active Directory login; with neither condition the login is
        // finished.
        if (isPasswordAboutToExpire || (isPasswordSetByDifferentEmployee && !isActiveDirectoryLoginEnabled)) {
            // Built from the login information only to feed the password change controller.
            final EmployeeDTO employeeDTO = new EmployeeDTO(loginInformationDTO.getPk(), loginInformationDTO.getPerson().toSimple(),
                    false, false, true, loginInformationDTO.getPasswordExpirationDate(),
                    false, null, null, loginInformationDTO.isPauseMessages(), null, null);
            if (isPasswordAboutToExpire) {
                final StaffPasswordChangeController controller = new StaffPasswordChangeController(shell, employeeDTO);
                controller.open();

                final boolean passwordSuccessfullyChanged = !controller.wasCancelled();
                if (passwordSuccessfullyChanged) {
                    successful = handleNewlySetCredentials(controller);
                } else {
                    // After a cancelled expiry dialog, the original password is registered again
                    // so the session keeps working with the old credentials.
                    SessionHandler.getInstance().refreshLoginCredentials(employeeKey, password);
                }
            } else {
                // This forced change has no cancel path that keeps the login: cancelling
                // deactivates the session.
                successful = changePasswordWhenPreviouslySetByDifferentEmployee(employeeDTO);
            }
        }
    }

    private boolean migrateFromBasicToEnterpriseAccount() {
        return new EnterpriseMigrationAction(employeeKey, password, enterpriseSecurity).migrate();
    }

    /**
     * True only when the ACTIVE_DIRECTORY_LOGIN property for the person's center yields a non-null
     * plugin factory that reports itself configured.
     */
    private boolean isActiveDirectoryLoginEnabled(final LoginInformationDTO loginInformation) {
        final CenterKey centerKey = loginInformation.getPersonKey().getCenterKey();
        final ClubLeadPluginFactory<ActiveDirectoryPlugin> activeDirectoryPlugin = SystemPropertyProviderUtil.getValue(
                SystemPropertyKey.ACTIVE_DIRECTORY_LOGIN, centerKey);
        return activeDirectoryPlugin != null && activeDirectoryPlugin.isConfigured();
    }

    private boolean changePasswordWhenPreviouslySetByDifferentEmployee(final EmployeeDTO employeeDTO) {
        // Unlike the expiry path, the controller is also handed the current password.
        final StaffPasswordChangeController controller = new StaffPasswordChangeController(shell, employeeDTO, Optional.of(password));
        controller.open();
        final boolean passwordSuccessfullyChanged = !controller.wasCancelled();
        if (passwordSuccessfullyChanged) {
            return handleNewlySetCredentials(controller);
        } else {
            SessionHandler.getInstance().deactivateSession(false);
        }
        return passwordSuccessfullyChanged;
    }

    /**
     * The controller calls back with the new key and password, and the lambda activates a session
     * with them; its parameters shadow the fields. A rejected activation logs the server out and
     * returns false.
     */
    private boolean handleNewlySetCredentials(StaffPasswordChangeController controller) {
        try {
            controller.handleCredentials((employeeKey, password) -> SessionHandler.getInstance().
                    setActivateSessionForEmployee(employeeKey, new ClientPasswordCredential(password.toCharArray())));
            return true;
        } catch (final InvalidLoginException e) {
            Main.getInstance().getServer().logout();
            return false;
        }

    }

    public boolean wasSuccessful() {
        return successful;
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    /**
     * Any client passes against a development server; otherwise an incompatible version is logged
     * and false is returned.
     */
    public static boolean isClientUpToDate() {
        if (!Version.getServerVersion().isDev() && !Version.getServerVersion().isCompatible(Version.getVersion())) {
            log.error("Client out-of-date: Client version is {} - Server version is {}", Version.getVersion(), Version.getServerVersion());
            return false;
        }
        return true;
    }

}
