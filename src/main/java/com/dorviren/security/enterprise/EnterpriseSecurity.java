/*
 * Holds one set of enterprise login settings (domain, organization, client, audience, connection,
 * callback ports, redirect URLs and browser choice) together with a state value. From these it
 * derives whether enterprise sign-in is active or migrating. Every derived check first goes
 * through isConfigured, which requires four non-empty strings and at least one callback port. When
 * that test fails, the checks report disabled and not migrating, whatever the state. equals,
 * hashCode and toString cover every field and treat the port array by its content.
 */
package com.dorviren.security.enterprise;

import java.util.Arrays;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class EnterpriseSecurity {

    private final String domain;
    private final String organizationId;
    private final String clientId;
    private final String audience;
    private final String connectionId;
    private final String loginBtnText;
    private final Boolean forceLogin;
    private final Boolean useInternalBrowser;
    /**
     * These are the ports for the login callback. A null or empty array makes the whole
     * configuration count as not configured.
     */
    private final int[] callbackPorts;
    private final String loggedInRedirectURL;
    private final String logoutRedirectURL;
    /**
     * The state checks read this value only after isConfigured passes.
     */
    private final EnterpriseSecurityState state;

    public EnterpriseSecurity(
            final String domain,
            final String organizationId,
            final String clientId,
            final String audience,
            final String connectionId,
            final String loginBtnText,
            final Boolean forceLogin,
            final Boolean useInternalBrowser,
            final int[] callbackPorts,
            final String loggedInRedirectURL,
            final String logoutRedirectURL,
            final EnterpriseSecurityState state) {
        this.domain = domain;
        this.organizationId = organizationId;
        this.clientId = clientId;
        this.audience = audience;
        this.connectionId = connectionId;
        this.loginBtnText = loginBtnText;
        this.forceLogin = forceLogin;
        this.useInternalBrowser = useInternalBrowser;
        this.callbackPorts = callbackPorts;
        this.loggedInRedirectURL = loggedInRedirectURL;
        this.logoutRedirectURL = logoutRedirectURL;
        this.state = state;
    }

    @Nullable
    public String getDomain() {
        return domain;
    }

    @Nullable
    public String getOrganizationId() {
        return organizationId;
    }

    @Nullable
    public String getClientId() {
        return clientId;
    }

    @Nullable
    public String getAudience() {
        return audience;
    }

    @Nullable
    public String getConnectionId() {
        return connectionId;
    }

    @Nullable
    public String getLoginBtnText() {
        return loginBtnText;
    }

    @Nullable
    public Boolean isForceLogin() {
        return forceLogin;
    }

    @Nullable
    public Boolean isUseInternalBrowser() {
        return useInternalBrowser;
    }

    public int[] getCallbackPorts() {
        return callbackPorts;
    }

    public String getLoggedInRedirectURL() {
        return loggedInRedirectURL;
    }

    public String getLogoutRedirectURL() {
        return logoutRedirectURL;
    }

    public EnterpriseSecurityState getState() {
        return state;
    }

    /**
     * Will return true if Enterprise Security is configured, and state is not DISABLED
     *
     * @return true - enterprise security used, false - fallback to local solution
     */
    public boolean isNotDisabled() {
        // A null state counts as not disabled here, because only DISABLED is excluded.
        return isConfigured() && state != EnterpriseSecurityState.DISABLED;
    }

    public boolean isDisabled() {
        // This is the exact negation of isNotDisabled, so the two never agree. With no callback
        // ports, for example new int[0], this returns true whatever the state.
        return !isConfigured() || state == EnterpriseSecurityState.DISABLED;
    }

    public boolean isMigrating() {
        // This covers both migration states; isAutoMigration below is the narrower check for
        // AUTO_MIGRATION alone.
        return isConfigured() && (state == EnterpriseSecurityState.AUTO_MIGRATION || state == EnterpriseSecurityState.MANUAL_MIGRATION);
    }

    public boolean isAutoMigration() {
        return isConfigured() && state == EnterpriseSecurityState.AUTO_MIGRATION;
    }

    /**
     * Will return true if following fields on EnterpriseSecurity is non empty: domain, clientId, organizationId, audience
     * and array of ports holds at least one port.
     *
     * @return true - EnterpriseSecurity is configured, false - EnterpriseSecurity not configured
     */
    private boolean isConfigured() {
        // For example, non-empty domain, clientId, organizationId and audience with ports {8080}
        // give true. The same values with an empty audience or with ports {} give false.
        // connectionId, loginBtnText and the redirect URLs play no part.
        return isDefined(domain) && isDefined(clientId) && isDefined(organizationId) && isDefined(audience) && callbackPorts != null && callbackPorts.length > 0;
    }

    /**
     * Null and "" both count as undefined, while a string of spaces counts as defined.
     */
    private boolean isDefined(final String str) { return str != null && !str.isEmpty(); }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The classes must match exactly; because the class is final, no subclass instances arise.
        if (o == null || getClass() != o.getClass()) return false;
        final EnterpriseSecurity that = (EnterpriseSecurity)o;
        // Every field takes part. The Boolean fields are compared null-safely and the state enum
        // by identity.
        return Objects.equals(domain, that.domain)
                && Objects.equals(organizationId, that.organizationId)
                && Objects.equals(clientId, that.clientId)
                && Objects.equals(audience, that.audience)
                && Objects.equals(connectionId, that.connectionId)
                && Objects.equals(loginBtnText, that.loginBtnText)
                && Objects.equals(forceLogin, that.forceLogin)
                && Objects.equals(useInternalBrowser, that.useInternalBrowser)
                && Arrays.equals(callbackPorts, that.callbackPorts)
                && Objects.equals(loggedInRedirectURL, that.loggedInRedirectURL)
                && Objects.equals(logoutRedirectURL, that.logoutRedirectURL)
                && state == that.state;
    }

    @Override
    public int hashCode() {
        // callbackPorts is left out of Objects.hash, which would hash the array by identity. It is
        // mixed in by content instead, which keeps hashCode consistent with equals.
        final int result = Objects.hash(domain, organizationId, clientId, audience, connectionId,
                loginBtnText, forceLogin, useInternalBrowser, loggedInRedirectURL, logoutRedirectURL, state);
        return 31 * result + Arrays.hashCode(callbackPorts);
    }

    @Override
    public String toString() {
        // The port array is printed by content, for example [8080, 8443]. String fields are
        // quoted, so a null field shows as 'null'.
        return "EnterpriseSecurity{"
                + "domain='" + domain + '\''
                + ", organizationId='" + organizationId + '\''
                + ", clientId='" + clientId + '\''
                + ", audience='" + audience + '\''
                + ", connectionId='" + connectionId + '\''
                + ", loginBtnText='" + loginBtnText + '\''
                + ", forceLogin=" + forceLogin
                + ", useInternalBrowser=" + useInternalBrowser
                + ", callbackPorts=" + Arrays.toString(callbackPorts)
                + ", loggedInRedirectURL='" + loggedInRedirectURL + '\''
                + ", logoutRedirectURL='" + logoutRedirectURL + '\''
                + ", state=" + state
                + '}';
    }
}
