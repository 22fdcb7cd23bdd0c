/*
 * Immutable set of enterprise sign-in settings, built by the configuration service from
 * installation properties and scope settings. The invite and token code reads it. Every field is
 * final, and the port array is copied both in and out, so neither the caller's array nor a
 * returned one can change the stored ports. String fields are null when a setting is absent.
 */
package com.dorviren.security.enterprise;

import java.io.Serializable;

/**
 * How clients sign in with enterprise accounts: the identity provider's domain, organization, client,
 * audience and connection, the login button's text, whether login is forced and done in the internal browser,
 * the local ports the login may call back on, and where to go after login and logout.
 */
public final class EnterpriseSecurityClientConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String domain;
	private final String organizationId;
	private final String clientId;
	private final String audience;
	private final String connectionId;
	private final String loginBtnText;
	/**
	 * False when the scope setting is absent, since the service uses Boolean.TRUE.equals.
	 */
	private final boolean forceLogin;
	private final boolean useInternalBrowser;
	/**
	 * Never null: a null argument becomes an empty array.
	 */
	private final int[] callbackPorts;
	/**
	 * When set, invite addresses start from this instead of the tenant's authorize address.
	 */
	private final String loggedInRedirectURL;
	private final String logoutRedirectURL;

	public EnterpriseSecurityClientConfiguration(final String domain, final String organizationId, final String clientId,
			final String audience, final String connectionId, final String loginBtnText, final boolean forceLogin,
			final boolean useInternalBrowser, final int[] callbackPorts, final String loggedInRedirectURL,
			final String logoutRedirectURL) {
		this.domain = domain;
		this.organizationId = organizationId;
		this.clientId = clientId;
		this.audience = audience;
		this.connectionId = connectionId;
		this.loginBtnText = loginBtnText;
		this.forceLogin = forceLogin;
		this.useInternalBrowser = useInternalBrowser;
		this.callbackPorts = callbackPorts == null ? new int[0] : callbackPorts.clone();
		this.loggedInRedirectURL = loggedInRedirectURL;
		this.logoutRedirectURL = logoutRedirectURL;
	}

	public String getDomain() {
		return domain;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getAudience() {
		return audience;
	}

	public String getConnectionId() {
		return connectionId;
	}

	public String getLoginBtnText() {
		return loginBtnText;
	}

	public boolean isForceLogin() {
		return forceLogin;
	}

	public boolean isUseInternalBrowser() {
		return useInternalBrowser;
	}

	public int[] getCallbackPorts() {
		return callbackPorts.clone();
	}

	public String getLoggedInRedirectURL() {
		return loggedInRedirectURL;
	}

	public String getLogoutRedirectURL() {
		return logoutRedirectURL;
	}
}
