/*
 * Checked exception for failures to store an application descriptor; it passes its message and
 * cause straight to Exception.
 */
package com.dorviren.common.application.runtime;

public class ApplicationStoreException extends Exception {

	private static final long serialVersionUID = -1923515559729213343L;

	public ApplicationStoreException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public ApplicationStoreException(final String message) {
		super(message);
	}

	public ApplicationStoreException(final Throwable cause) {
		super(cause);
	}
}
