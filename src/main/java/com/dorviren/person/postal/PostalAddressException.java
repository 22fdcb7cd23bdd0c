/*
 * Unchecked failure for storing or reading addresses; as an EJB application exception it reaches
 * the caller unwrapped and marks the transaction for rollback.
 */
package com.dorviren.person.postal;

import javax.ejb.ApplicationException;

/**
 * Thrown when an address cannot be stored or read; the message says why. It reaches the caller as it is and rolls the transaction back.
 */
@ApplicationException(rollback = true)
public class PostalAddressException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public PostalAddressException(final String message) {
		super(message);
	}

	/**
	 * The cause is kept so the underlying failure stays visible in the stack trace.
	 */
	public PostalAddressException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
