/*
 * Stand-in for the token part of the WildFly HTTP client that the client's token login uses, which
 * no published wildfly-http-client holds: the failure to fetch a token.
 */
package org.wildfly.httpclient.token;

/**
 * Thrown when no client token could be fetched.
 */
public class UnableToRetrieveTokenException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnableToRetrieveTokenException(String message) {
		super(message);
	}

	public UnableToRetrieveTokenException(Throwable cause) {
		super(cause);
	}
}
