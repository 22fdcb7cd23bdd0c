/*
 * Stand-in for the context replacement of the WildFly HTTP client that the client's token login
 * uses, which no published wildfly-http-client-common holds: the failure to replace the context.
 */
package org.wildfly.httpclient.common;

/**
 * Thrown when the global WildFly HTTP context cannot be replaced.
 */
public class CannotReplaceWildflyHttpContextException extends Exception {

	private static final long serialVersionUID = 1L;

	public CannotReplaceWildflyHttpContextException(String message, Throwable cause) {
		super(message, cause);
	}
}
