/*
 * Signals failure to read the server's current version. It is a subclass, so handlers for
 * ApplicationUpdateException also catch it.
 */
package com.dorviren.common.application.updater;

public class UnableToGetCurrentVersionException extends ApplicationUpdateException {

	private static final long serialVersionUID = -3587370745735647096L;

	public UnableToGetCurrentVersionException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnableToGetCurrentVersionException(String message) {
		super(message);
	}

	public UnableToGetCurrentVersionException(Throwable cause) {
		super(cause);
	}

}
