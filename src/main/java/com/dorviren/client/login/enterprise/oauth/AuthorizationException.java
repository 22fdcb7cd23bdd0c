/*
 * Checked exception for a failed sign-in step. The two-argument constructor keeps the underlying
 * error as the cause.
 */
package com.dorviren.client.login.enterprise.oauth;

/**
 * The authorization code flow failed: the browser could not be opened, no callback port was free,
 * the identity provider reported an error or the token request failed.
 */
public class AuthorizationException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthorizationException(String message) {
		super(message);
	}

	/**
	 * Used where an I/O, parsing or server-start failure is wrapped.
	 */
	public AuthorizationException(String message, Throwable cause) {
		super(message, cause);
	}
}
