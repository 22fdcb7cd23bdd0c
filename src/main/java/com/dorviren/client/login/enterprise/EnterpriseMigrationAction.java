/*
 * Decides during a basic login whether to stop and direct the user to an enterprise account, and
 * can run the account migration through an OAuth authorization code flow. migrate asks the server
 * for the account state; with auto migration and the user's consent, performMigration starts the
 * flow, opens a dialog with the authorization URL and then calls flow.finish. startMigrationFlow
 * opens the login page and starts a background thread that gets tokens, has the server link the
 * basic account using the stored password and the ID token, logs the enterprise session out, and
 * reports the outcome through this listener's callbacks on the SWT UI thread. Each callback closes
 * the dialog that performMigration stored, when one is set.
 */
package com.dorviren.client.login.enterprise;

import com.dorviren.client.login.enterprise.oauth.AuthorizationCancellationException;
import com.dorviren.client.login.enterprise.oauth.AuthorizationCodeFlow;
import com.dorviren.client.login.enterprise.oauth.AuthorizationException;
import com.dorviren.client.login.enterprise.oauth.Browser;
import com.dorviren.client.login.enterprise.oauth.DefaultBrowser;
import com.dorviren.client.login.enterprise.oauth.IdentityProviderEndpoints;
import com.dorviren.client.login.enterprise.oauth.InternalBrowser;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.security.enterprise.AccountLinkingException;
import com.dorviren.security.enterprise.EnterpriseAccountFacade;
import com.dorviren.security.enterprise.EnterpriseAccountState;
import com.dorviren.security.enterprise.EnterpriseAuthenticationMessages;
import com.dorviren.security.enterprise.EnterpriseLogoutAction;
import com.dorviren.security.enterprise.EnterpriseSecurity;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.appframework.resources.AuthorizationCodeFlowStatusListener;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the migration from basic account to enterprise account
 */
public class EnterpriseMigrationAction implements AuthorizationCodeFlowStatusListener {

    private final EmployeeKey employeeKey;
    private final String password;

    private final EnterpriseSecurity enterpriseSecurity;

    private EnterpriseAuthenticationDialogController enterpriseAuthenticationDialogController;

    private static final Logger log = LoggerFactory.getLogger(EnterpriseMigrationAction.class);

    public EnterpriseMigrationAction(EmployeeKey employeeKey, String password, EnterpriseSecurity enterpriseSecurity) {
        this.employeeKey = employeeKey;
        this.password = password;
        this.enterpriseSecurity = enterpriseSecurity;
    }

    /**
     * Migrate to enterprise.
     *
     * With enterprise enabled, an already migrated account is told to use its enterprise account,
     * and with auto migration the user is offered the migration; in both cases the basic login stops.
     *
     * @return true if the basic login should continue
     */
    public boolean migrate()
    {
        // With enterprise security disabled, no check is made and the basic login goes on.
        if(enterpriseSecurity.isNotDisabled()) {

            boolean alreadyMigrated = isAlreadyMigrated();
            if(alreadyMigrated)
            {
                SimpleDialogFactory.openInformationDialog("AlreadyMigratedUseEnterpriseAccountToLogin");
                return false;
            }
            else if (enterpriseSecurity.isAutoMigration())
            {
                boolean performMigration = SimpleDialogFactory.openConfirmDialog("MustMigrateBasicAccountToEnterpriseAccount");
                if (performMigration)
                {
                    performMigration();
                }
                // The basic login stops whether or not the user accepted the migration.
                return false;
            }
        }

        return true;
    }

    private boolean isAlreadyMigrated () {
        EnterpriseAccountState state =
                FacadeCaller.callFacade(EnterpriseAccountFacade.class, "Checking account status", facade -> {
                    return facade.getStateForEmployee(employeeKey);
                });

        // Every state other than ENTERPRISE, null included, counts as not yet migrated.
        return state == EnterpriseAccountState.ENTERPRISE;
    }

    private void performMigration(){
        try {
            // This instance is passed as the listener, so the background thread's callbacks close
            // the dialog held in this object.
            AuthorizationCodeFlow flow = startMigrationFlow(this, enterpriseSecurity);

            enterpriseAuthenticationDialogController =
                    new EnterpriseAuthenticationDialogController(Main.getInstance().getMainWindow().getShell(), flow.getAuthorizationUrl());
            enterpriseAuthenticationDialogController.open();
            flow.finish();
        } catch (AuthorizationException e) {
            SimpleDialogFactory.openWarningDialog("FailedToMigrateToEnterpriseAccount", e.getMessage());
        }
    }

    public AuthorizationCodeFlow startMigrationFlow(AuthorizationCodeFlowStatusListener authorizationCodeFlowStatusListener, EnterpriseSecurity enterpriseSecurity) throws AuthorizationException {
        // Guards direct callers as well, since migrate checks enterprise status only for its own
        // path.
        if (enterpriseSecurity.isDisabled())
        {
            throw new IllegalStateException("Enterprise authentication is not enabled");
        }
        Browser browser = new DefaultBrowser();
        // Boolean.TRUE.equals treats a null setting as false, so the default browser is used
        // unless the internal one is explicitly enabled.
        if (Boolean.TRUE.equals(enterpriseSecurity.isUseInternalBrowser()))
        {
            browser = new InternalBrowser();
        }

        AuthorizationCodeFlow flow = new AuthorizationCodeFlow(new Auth0MigrationEndpoints(enterpriseSecurity),
                enterpriseSecurity.getCallbackPorts(), enterpriseSecurity.getClientId(),
                enterpriseSecurity.getLoggedInRedirectURL(), new EnterpriseAuthenticationMessages(), browser);

        // The login page is opened before the thread starts, and the flow is returned so the
        // caller can get its authorization URL.
        flow.navigateToAuthenticationPage();

        // Acquiring tokens and calling the server run on a separate thread, so the calling UI
        // thread is not held while they run.
        Thread authorizationCodeFlowThread = new Thread(() ->
        {
            try
            {
                EnterpriseLoginTokens tokens = flow.acquireTokens();
                FacadeCaller.callFacade(EnterpriseAccountFacade.class, "Migrating account to Enterprise Account", facade -> {
                    try {
                        // The migration sends the employee's basic password together with the ID
                        // token from the enterprise login, so the server can link both identities.
                        facade.migrateBasicAccount(employeeKey, password, tokens.getIdToken());

                        // After linking, the enterprise session opened for the migration is logged
                        // out.
                        new EnterpriseLogoutAction(enterpriseSecurity.getDomain(), enterpriseSecurity.getClientId(),
                                enterpriseSecurity.getLogoutRedirectURL(), enterpriseSecurity.isUseInternalBrowser()).runIfValid();

                        // syncExec runs the callback on the SWT UI thread, which the callbacks
                        // need because they close dialogs and open new ones.
                        Display.getDefault().syncExec(authorizationCodeFlowStatusListener::authorizationCodeFlowSuccess);

                    } catch (AccountLinkingException accountLinkingException) {
                        // A linking failure reported by the server is shown as a failed migration
                        // with its message.
                        Display.getDefault().syncExec(() -> authorizationCodeFlowStatusListener.authorizationCodeFlowFailed(accountLinkingException));
                    }
                });

            } catch (AuthorizationException e) {
                Display.getDefault().syncExec(() -> authorizationCodeFlowStatusListener.authorizationCodeFlowFailed(e));

            } catch (AuthorizationCancellationException e) {
                // A cancelled login only closes the dialog and shows no message.
                Display.getDefault().syncExec(authorizationCodeFlowStatusListener::authorizationCodeFlowCancelled);
            }
        });
        authorizationCodeFlowThread.start();
        return flow;
    }

    @Override
    public void authorizationCodeFlowSuccess() {
        if (enterpriseAuthenticationDialogController != null) {
            enterpriseAuthenticationDialogController.close();
        }
        SimpleDialogFactory.openInformationDialog( "EnterpriseAccountMigrationSuccess");
    }

    @Override
    public void authorizationCodeFlowFailed(Throwable e) {
        if (enterpriseAuthenticationDialogController != null) {
            enterpriseAuthenticationDialogController.close();
        }
        SimpleDialogFactory.openWarningDialog("FailedToMigrateToEnterpriseAccount", e.getMessage());
    }

    @Override
    public void authorizationCodeFlowCancelled()
    {
        if (enterpriseAuthenticationDialogController != null) {
            enterpriseAuthenticationDialogController.close();
        }
    }

    /**
     * Wraps the Auth0 login endpoints: the token URL is unchanged, while the authorization URL
     * gets a fixed extra query parameter that marks the request as a migration.
     */
    private static final class Auth0MigrationEndpoints
            implements IdentityProviderEndpoints
    {
        private final Auth0LoginEndpoints wrapped;

        public Auth0MigrationEndpoints(final EnterpriseSecurity enterpriseSecurity)
        {
            wrapped = new Auth0LoginEndpoints.Builder(enterpriseSecurity.getDomain(), enterpriseSecurity.getClientId())
                    .withAudience(enterpriseSecurity.getAudience())
                    .withConnectionId(enterpriseSecurity.getConnectionId())
                    .withOrganizationId(enterpriseSecurity.getOrganizationId())
                    .build();
        }

        @Override
        public String generateAuthorizationUrl(String codeChallenge,
                                               String callbackUrl,
                                               String state)
        {
            // The suffix starts with '&', so it is appended to the wrapped URL as one more query
            // parameter after the ones already there.
            return wrapped.generateAuthorizationUrl(codeChallenge, callbackUrl, state) + getMagicString();
        }

        private static String getMagicString(){
            return "&dorviren-invite=migration";
        }

        @Override
        public String generateOauthTokenUrl()
        {
            return wrapped.generateOauthTokenUrl();
        }
    }
}
