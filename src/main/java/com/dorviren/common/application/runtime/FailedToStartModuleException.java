package com.dorviren.common.application.runtime;

/**
 * Thrown when a module fails to start running.
 */
public class FailedToStartModuleException extends ModuleControlException {

	private static final long serialVersionUID = 1566685254475285733L;

	/**
	 * Distinct from com.dorviren.module.FailedToStartModuleException, which also records the failing
	 * ModuleId.
	 */
	public FailedToStartModuleException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public FailedToStartModuleException(final String message) {
		super(message);
	}

	public FailedToStartModuleException(final Throwable cause) {
		super(cause);
	}
}
