/*
 * Holds the serializable settings for an enterprise-security client login: domain, organization,
 * client and audience identifiers, an optional connection id, button text, two Boolean flags,
 * callback ports, two redirect URLs and a state value. The constructor stores each value as given,
 * and the getters return them unchanged, so any of them may be null. isConfigured decides whether
 * enough is set to use the configuration. equals, hashCode and toString handle the port array by
 * its contents rather than by reference, so two instances built from equal arrays compare, hash
 * and print alike.
 */
package com.dorviren.enterprise.login;

import com.dorviren.security.enterprise.EnterpriseSecurityState;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class EnterpriseSecurityClientConfigurationDTO implements Serializable {

    private static final long serialVersionUID = -3374483303824892678L;

    private final String domain;
    private final String organizationId;
    private final String clientId;
    private final String audience;
    private final String connectionId;
    private final String loginBtnText;
    private final Boolean forceLogin;
    private final Boolean useInternalBrowser;
    /**
     * Compared, hashed and printed element by element below; isConfigured requires at least one
     * entry.
     */
    private final int[] callbackPorts;
    /**
     * The only field equals compares with == instead of Objects.equals; isConfigured ignores it.
     */
    private final EnterpriseSecurityState state;
    private final String loggedInRedirectURL;
    private final String logoutRedirectURL;

    /**
     * @param forceLogin : If true, the user will be forced to login again.
     */
    public EnterpriseSecurityClientConfigurationDTO(String domain,
                                                    String organizationId,
                                                    String clientId,
                                                    String audience,
                                                    String connectionId,
                                                    String loginBtnText,
                                                    Boolean forceLogin,
                                                    Boolean useInternalBrowser,
                                                    int[] callbackPorts,
                                                    String loggedInRedirectURL,
                                                    String logoutRedirectURL,
                                                    EnterpriseSecurityState state) {
        this.domain = domain;
        this.organizationId = organizationId;
        this.clientId = clientId;
        this.audience = audience;
        this.connectionId = connectionId;
        this.loginBtnText = loginBtnText;
        this.forceLogin = forceLogin;
        this.useInternalBrowser = useInternalBrowser;
        // The array is stored as passed, not copied, so later changes the caller makes to it show
        // through getCallbackPorts and change the equals and hashCode results.
        this.callbackPorts = callbackPorts;
        this.loggedInRedirectURL = loggedInRedirectURL;
        this.logoutRedirectURL = logoutRedirectURL;
        this.state = state;
    }

    public @Nullable String getDomain() {
        return domain;
    }

    public @Nullable String getOrganizationId() {
        return organizationId;
    }

    public @Nullable String getClientId() {
        return clientId;
    }

    public @Nullable String getAudience() {
        return audience;
    }

    public @Nullable String getConnectionId() {
        return connectionId;
    }

    public @Nullable String getLoginBtnText() {
        return loginBtnText;
    }

    public @Nullable Boolean isForceLogin() {
        return forceLogin;
    }

    public @Nullable Boolean isUseInternalBrowser() {
        return useInternalBrowser;
    }

    /**
     * Returns the very array held by this object, or null if none was given.
     */
    public @Nullable int[] getCallbackPorts() {
        return callbackPorts;
    }

    public @Nullable String getLogoutRedirectURL() {
        return logoutRedirectURL;
    }

    public @Nullable String getLoggedInRedirectURL() {
        return loggedInRedirectURL;
    }

    public EnterpriseSecurityState getState() {
        return state;
    }

    /**
     * Requires non-empty domain, clientId, organizationId and audience plus a non-null, non-empty
     * port array; connectionId, button text, flags, redirect URLs and state play no part. Example:
     * all four strings set but callbackPorts = new int[0] gives false.
     */
    public boolean isConfigured() {
        return isDefined(domain) && isDefined(clientId) && isDefined(organizationId) && isDefined(audience) && callbackPorts != null && callbackPorts.length > 0;
    }

    /**
     * Only null and "" count as undefined; a blank string such as " " passes because only isEmpty
     * is checked.
     */
    private boolean isDefined(String str) {
        return str != null && !str.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class. There is no early return for o == this, so comparing an object with itself still
        // walks every field.
        if (o == null || getClass() != o.getClass()) return false;
        EnterpriseSecurityClientConfigurationDTO that = (EnterpriseSecurityClientConfigurationDTO) o;
        // Objects.deepEquals compares callbackPorts element by element, so two separate {8080}
        // arrays are equal and two nulls are equal.
        return Objects.equals(domain, that.domain) &&
                Objects.equals(organizationId, that.organizationId) &&
                Objects.equals(clientId, that.clientId) &&
                Objects.equals(audience, that.audience) &&
                Objects.equals(connectionId, that.connectionId) &&
                Objects.equals(loginBtnText, that.loginBtnText) &&
                Objects.equals(forceLogin, that.forceLogin) &&
                Objects.equals(useInternalBrowser, that.useInternalBrowser) &&
                Objects.deepEquals(callbackPorts, that.callbackPorts) &&
                state == that.state &&
                Objects.equals(loggedInRedirectURL, that.loggedInRedirectURL) &&
                Objects.equals(logoutRedirectURL, that.logoutRedirectURL);
    }

    @Override
    public int hashCode() {
        // callbackPorts is left out of Objects.hash, where only its identity would be hashed, and
        // mixed in afterwards with Arrays.hashCode to stay consistent with deepEquals. For a null
        // array Arrays.hashCode gives 0, so result becomes 31 * result.
        int result = Objects.hash(domain, organizationId, clientId, audience, connectionId, loginBtnText, forceLogin, useInternalBrowser, state, loggedInRedirectURL, logoutRedirectURL);
        result = 31 * result + Arrays.hashCode(callbackPorts);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the ports as, for example, [8080, 8081] rather than an identity
        // string; string fields are quoted, so a null string prints as 'null'.
        return "EnterpriseSecurityClientConfigurationDTO{" +
                "domain='" + domain + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", audience='" + audience + '\'' +
                ", connectionId='" + connectionId + '\'' +
                ", loginBtnText='" + loginBtnText + '\'' +
                ", forceLogin=" + forceLogin +
                ", useInternalBrowser=" + useInternalBrowser +
                ", callbackPorts=" + Arrays.toString(callbackPorts) +
                ", state=" + state +
                ", loggedInRedirectURL='" + loggedInRedirectURL + '\'' +
                ", logoutRedirectURL='" + logoutRedirectURL + '\'' +
                '}';
    }
}
