/*
 * Stand-in for the outside identity provider of enterprise sign-in (the tenant that issues and reads the access tokens
 * the mobile API is called with), which no registry serves. No identity provider is connected: it knows no access
 * token, so no token names an enterprise account.
 */
package com.dorviren.clublead.standin.enterprise;

import com.dorviren.security.enterprise.EnterpriseSecurityClientConfiguration;

public final class IdentityProviderStandIn {

	/**
	 * @return the subject (enterprise account) the identity provider of the configuration gives the access token to;
	 *         null when it knows no such token (always: none is connected)
	 */
	public String subjectOfAccessToken(EnterpriseSecurityClientConfiguration configuration, String accessToken) {
		return null;
	}
}
