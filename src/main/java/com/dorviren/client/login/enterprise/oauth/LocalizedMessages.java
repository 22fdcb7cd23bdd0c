package com.dorviren.client.login.enterprise.oauth;

/**
 * Texts shown in the browser when the identity provider has called back.
 */
public interface LocalizedMessages {

	/**
	 * Shown when the sign-in details were received and the browser may be closed.
	 */
	String authDetailsReceived();

	/**
	 * Shown when the identity provider reported an error.
	 */
	String authorizationError(String errorMessage);
}
