/*
 * Builds the logout address of an identity provider tenant from its domain and client id. The
 * class has no state and cannot be instantiated.
 */
package com.dorviren.security.enterprise;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Addresses of the Auth0 endpoints used for enterprise sign-in.
 */
public final class Auth0URLProvider {

	private Auth0URLProvider() {
	}

	/**
	 * @param domain the Auth0 tenant domain, e.g. "example.eu.auth0.com", with or without
	 *        "https://"
	 * @return the logout address for the application, e.g.
	 *         "https://example.eu.auth0.com/v2/logout?client_id=abc", ready for more query
	 *         parameters to be appended with "&amp;"
	 */
	public static StringBuilder getLogOutUrlBuilder(final String domain, final String clientId) {
		String host = domain.startsWith("https://") ? domain.substring("https://".length()) : domain;
		if (host.endsWith("/")) {
			host = host.substring(0, host.length() - 1);
		}
		return new StringBuilder("https://").append(host).append("/v2/logout?client_id=")
				.append(URLEncoder.encode(clientId, StandardCharsets.UTF_8));
	}
}
