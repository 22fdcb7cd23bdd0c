/*
 * Thrown when a module fails to initialize; it records the module's id and the underlying cause.
 */
package com.dorviren.module;

public class FailedToInitializeModuleException extends ModuleControlException {

	private static final long serialVersionUID = -3672753571977279388L;

	public FailedToInitializeModuleException(final ModuleId moduleId, final Throwable cause) {
		super(moduleId, cause);
	}

}
