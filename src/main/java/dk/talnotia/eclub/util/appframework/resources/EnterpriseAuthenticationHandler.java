/*
 * Drives an Auth0 authorization code login for the client. startAuthorizationCodeFlow builds the
 * login endpoints from EnterpriseSecurity settings, opens the login page in a default or internal
 * browser and returns its URL. A background thread then waits for tokens and logs into
 * ServerControl with the access token. It activates the employee's session through SessionHandling
 * and reports success, failure or cancellation to the listener on the SWT display thread. Failed
 * logins also end the Auth0 session. Only one flow may run at a time, so
 * finishAuthorizationCodeFlow must be called before another start.
 */
package dk.talnotia.eclub.util.appframework.resources;

import com.dorviren.client.login.enterprise.Auth0LoginEndpoints;
import com.dorviren.client.login.enterprise.EnterpriseLoginTokens;
import com.dorviren.client.login.enterprise.oauth.AuthorizationCancellationException;
import com.dorviren.client.login.enterprise.oauth.AuthorizationCodeFlow;
import com.dorviren.client.login.enterprise.oauth.AuthorizationException;
import com.dorviren.client.login.enterprise.oauth.Browser;
import com.dorviren.client.login.enterprise.oauth.DefaultBrowser;
import com.dorviren.client.login.enterprise.oauth.InternalBrowser;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.security.enterprise.EnterpriseAuthenticationMessages;
import com.dorviren.security.enterprise.EnterpriseLogoutAction;
import com.dorviren.security.enterprise.EnterpriseSecurity;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.LoginFacade;
import dk.talnotia.eclub.util.appframework.server.EmployeeTokenCredential;
import dk.talnotia.eclub.util.appframework.server.ServerControl;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnterpriseAuthenticationHandler {
    private static final Logger log = LoggerFactory.getLogger(EnterpriseAuthenticationHandler.class);
    /**
     * Non-null while a flow is in progress; start refuses a new flow until
     * finishAuthorizationCodeFlow clears it.
     */
    private AuthorizationCodeFlow authorizationCodeFlow;
    private final ServerControl server;
    private final SessionHandling sessionHandling;
    /**
     * Settings of the latest start call, read later by logoutAuth0Session from the background
     * thread.
     */
    private EnterpriseSecurity enterpriseSecurity;

    public EnterpriseAuthenticationHandler(ServerControl server, SessionHandling sessionHandling) {
        this.server = server;
        this.sessionHandling = sessionHandling;
    }

    public String startAuthorizationCodeFlow(AuthorizationCodeFlowStatusListener listener, EnterpriseSecurity enterpriseSecurity, boolean useConnectionId, String sessionId) throws AuthorizationException {
        // Stored before the checks, so even a rejected start replaces the settings used for
        // logout.
        this.enterpriseSecurity = enterpriseSecurity;
        if (enterpriseSecurity.isDisabled()) {
            throw new IllegalStateException("Enterprise authentication is not enabled");
        } else if (this.authorizationCodeFlow != null) {
            throw new IllegalStateException("Authorization code flow already started. Make sure to cancelAuthorizationCodeFlow() before starting again");
        } else {
            Auth0LoginEndpoints.Builder endpointBuilder = (new Auth0LoginEndpoints.Builder(enterpriseSecurity.getDomain(), enterpriseSecurity.getClientId())).withAudience(enterpriseSecurity.getAudience()).withOrganizationId(enterpriseSecurity.getOrganizationId());
            // A caller-supplied session id wins. A null or empty one falls back to the server's
            // client instance id, which may itself be null.
            if (sessionId != null && !sessionId.isEmpty()) {
                endpointBuilder.withClientSessionId(sessionId);
            } else {
                endpointBuilder.withClientSessionId(this.getClientSessionId());
            }

            // The connection id is added only on request; useConnectionId false leaves the
            // endpoints without it.
            if (useConnectionId) {
                endpointBuilder.withConnectionId(enterpriseSecurity.getConnectionId());
            }

            endpointBuilder.withForceLogin(enterpriseSecurity.isForceLogin());
            // The default browser is used unless the settings ask for the internal one.
            Browser browser = new DefaultBrowser();
            if (enterpriseSecurity.isUseInternalBrowser()) {
                browser = new InternalBrowser();
            }

            this.authorizationCodeFlow = new AuthorizationCodeFlow(endpointBuilder.build(), enterpriseSecurity.getCallbackPorts(), enterpriseSecurity.getClientId(), enterpriseSecurity.getLoggedInRedirectURL(), new EnterpriseAuthenticationMessages(), browser);
            // The page is opened here on the calling thread; token waiting happens in the thread
            // below.
            this.authorizationCodeFlow.navigateToAuthenticationPage();
            // Waits for the tokens off the UI thread and reports the outcome on the display thread
            Thread backgroundThread = new Thread(() -> {
                try {
                    EnterpriseLoginTokens enterpriseTokens = this.authorizationCodeFlow.acquireTokens();
                    EmployeeTokenCredential tokenCredential = new EmployeeTokenCredential(enterpriseTokens.getAccessToken());
                    // Server login success is detected by a non-null username, not by an
                    // exception.
                    this.server.login(tokenCredential);
                    if (this.server.getUsername() != null) {
                        // syncExec blocks the background thread until the listener has run on the
                        // display thread.
                        Display.getDefault().syncExec(() -> {
                            try {
                                // Without SessionHandling no employee key is fetched and no
                                // session is activated, but success is still reported.
                                if (this.sessionHandling != null) {
                                    this.sessionHandling.setActivateSessionForEmployee(this.getEmployeeKey(), tokenCredential);
                                }

                                listener.authorizationCodeFlowSuccess();
                            } catch (InvalidLoginException e) {
                                this.logoutAuth0Session();
                                listener.authorizationCodeFlowFailed(e);
                            }

                        });
                    } else {
                        // The id is read from the server, not from the sessionId argument. With a
                        // null username, an existing id counts as an invalid login and a missing
                        // one as a cancellation.
                        boolean shouldDisplayInvalidLoginError = this.getClientSessionId() != null && !this.getClientSessionId().isEmpty();
                        if (shouldDisplayInvalidLoginError) {
                            Display.getDefault().syncExec(() -> {
                                this.logoutAuth0Session();
                                listener.authorizationCodeFlowFailed(new InvalidLoginException(new Throwable("")));
                            });
                        } else {
                            Display.getDefault().syncExec(listener::authorizationCodeFlowCancelled);
                        }
                    }
                } catch (AuthorizationException e) {
                    // An AuthorizationException from the steps above undoes any server login
                    // before the failure is reported.
                    this.server.logout();
                    Display.getDefault().syncExec(() -> {
                        listener.authorizationCodeFlowFailed(new InvalidLoginException(e));
                    });
                } catch (AuthorizationCancellationException e) {
                    // Cancellation ends with neither a server logout nor an Auth0 logout.
                    Display.getDefault().syncExec(listener::authorizationCodeFlowCancelled);
                }

            });
            backgroundThread.start();
            // Returned right after the thread starts; the listener learns the outcome later.
            return this.authorizationCodeFlow.getAuthorizationUrl();
        }
    }

    /**
     * Runs only if EnterpriseLogoutAction finds its settings valid, and needs enterpriseSecurity
     * set by an earlier start call.
     */
    private void logoutAuth0Session() {
        (new EnterpriseLogoutAction(this.enterpriseSecurity.getDomain(), this.enterpriseSecurity.getClientId(), this.enterpriseSecurity.getLogoutRedirectURL(), this.enterpriseSecurity.isUseInternalBrowser())).runIfValid();
    }

    /**
     * Null when the server has no client instance or that instance has no session id.
     */
    private String getClientSessionId() {
        String clientSessionId = null;
        ClientInstanceRef clientInstanceRef = this.server.getClientInstanceRef();
        if (clientInstanceRef != null) {
            clientSessionId = clientInstanceRef.getSessionId();
        }

        return clientSessionId;
    }

    /**
     * Asks LoginFacade for the logged-in employee. A missing key or any failure ends the Auth0
     * session and throws InvalidLoginException.
     */
    private EmployeeKey getEmployeeKey() throws InvalidLoginException {
        EmployeeKey employeeKey = null;
        LoginFacade facade = FacadeFactory.getFacade(LoginFacade.class);

        try {
            FederatedIntegerKey loggedInEmployeeKey = facade.getLoggedInEmployeeKey();
            if (loggedInEmployeeKey == null) {
                this.logoutAuth0Session();
                throw new InvalidLoginException();
            }

            employeeKey = EmployeeKey.of(loggedInEmployeeKey);
        } catch (Throwable e) {
            this.logoutAuth0Session();
            throw new InvalidLoginException(e);
        } finally {
            // The facade is released on every path, success or failure.
            FacadeFactory.releaseFacade(facade);
        }

        return employeeKey;
    }

    /**
     * Does nothing when no flow is active. Otherwise it finishes the flow and clears the field so
     * a new start is allowed.
     */
    public void finishAuthorizationCodeFlow() {
        if (this.authorizationCodeFlow != null) {
            this.authorizationCodeFlow.finish();
            this.authorizationCodeFlow = null;
        }

    }
}
