package com.dorviren.clublead.server.person;

/**
 * Raised when notifying about bounced emails fails.
 *
 */
public class NotifyEmailBounceException extends Exception {

	private static final long serialVersionUID = -6988398170010307099L;
	
	/**
	 * This checked exception can only be built with both a message and a cause.
	 */
	public NotifyEmailBounceException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
