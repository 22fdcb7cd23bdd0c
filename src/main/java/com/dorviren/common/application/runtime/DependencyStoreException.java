/*
 * Checked exception for failures in the dependency store, such as saving a downloaded dependency.
 * Each constructor forwards its arguments unchanged to the matching Exception constructor.
 */
package com.dorviren.common.application.runtime;

public class DependencyStoreException extends Exception {

	private static final long serialVersionUID = 9205530713007605208L;

	public DependencyStoreException() {
		super();
	}

	/**
	 * Lets a caller turn off suppressed exceptions or stack-trace capture, as with Exception's
	 * four-argument constructor.
	 */
	public DependencyStoreException(final String message, final Throwable cause, final boolean enableSuppression,
			final boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public DependencyStoreException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public DependencyStoreException(final String message) {
		super(message);
	}

	public DependencyStoreException(final Throwable cause) {
		super(cause);
	}

}
