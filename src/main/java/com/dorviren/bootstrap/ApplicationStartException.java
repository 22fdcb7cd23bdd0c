/*
 * Checked exception for startup failures, with a message and, optionally, the underlying cause.
 */
package com.dorviren.bootstrap;

/**
 * Thrown when the application cannot be started: no executable to restart into a new version, or
 * a module that fails to load or start.
 */
public class ApplicationStartException extends Exception {

	private static final long serialVersionUID = 5019424581926318460L;

	public ApplicationStartException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so its stack trace is reported with this
	 * exception.
	 */
	public ApplicationStartException(String message, Throwable cause) {
		super(message, cause);
	}
}
