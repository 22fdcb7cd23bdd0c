package com.dorviren.common.application.runtime;

/**
 * Thrown when module initialization failed.
 */
public class FailedToInitializeModuleException extends ModuleControlException {

	private static final long serialVersionUID = 3496843502049718102L;

	/**
	 * The class com.dorviren.module.FailedToInitializeModuleException has the same simple name but
	 * carries a ModuleId. This one has no ModuleId.
	 */
	public FailedToInitializeModuleException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public FailedToInitializeModuleException(final String message) {
		super(message);
	}

	public FailedToInitializeModuleException(final Throwable cause) {
		super(cause);
	}
}
