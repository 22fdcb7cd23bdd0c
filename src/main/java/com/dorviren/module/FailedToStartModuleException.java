/*
 * Thrown when a module fails to start; it records the module's id and the cause.
 */
package com.dorviren.module;

public class FailedToStartModuleException extends ModuleControlException {

	private static final long serialVersionUID = -340789797113763174L;

	public FailedToStartModuleException(final ModuleId moduleId, final Throwable cause) {
		super(moduleId, cause);
	}

}
