/*
 * Unchecked failure for storing, reading or importing postal configurations; as an EJB application
 * exception it reaches the caller unwrapped and marks the transaction for rollback.
 */
package com.dorviren.person.postal;

import javax.ejb.ApplicationException;

/**
 * Thrown when a postal configuration cannot be stored, read or imported; the message says why. It reaches the caller as it is and rolls the transaction back.
 */
@ApplicationException(rollback = true)
public class PostalConfigException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public PostalConfigException(final String message) {
		super(message);
	}

	/**
	 * The cause is kept so the underlying failure stays visible in the stack trace.
	 */
	public PostalConfigException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
