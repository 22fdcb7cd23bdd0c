/*
 * Checked exception signalling that the wait for the authorization code ended through cancellation
 * or interruption.
 */
package com.dorviren.client.login.enterprise.oauth;

/**
 * The authorization code flow was finished before the identity provider called back.
 */
public class AuthorizationCancellationException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthorizationCancellationException(String message) {
		super(message);
	}
}
