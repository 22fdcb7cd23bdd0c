package com.dorviren.common.application.runtime;

/**
 * Thrown when a module fails to stop running.
 */
public class FailedToStopModuleException extends ModuleControlException {

	private static final long serialVersionUID = -3139303546467783249L;

	/**
	 * Distinct from com.dorviren.module.FailedToStopModuleException, which also records the failing
	 * ModuleId.
	 */
	public FailedToStopModuleException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public FailedToStopModuleException(final String message) {
		super(message);
	}

	public FailedToStopModuleException(final Throwable cause) {
		super(cause);
	}
}
