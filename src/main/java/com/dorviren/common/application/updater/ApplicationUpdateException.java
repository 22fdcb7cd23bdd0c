/*
 * Checked exception raised when updating an application runtime fails; it wraps a message, a cause
 * or both.
 */
package com.dorviren.common.application.updater;

public class ApplicationUpdateException extends Exception {

	private static final long serialVersionUID = -2585107047566252707L;

	public ApplicationUpdateException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public ApplicationUpdateException(final String message) {
		super(message);
	}

	public ApplicationUpdateException(final Throwable cause) {
		super(cause);
	}
}
