/*
 * Thrown when a module fails to stop. It records the module's id, and a cause only when one is
 * given.
 */
package com.dorviren.module;

public class FailedToStopModuleException extends ModuleControlException {

	private static final long serialVersionUID = -5703731133520370120L;

	public FailedToStopModuleException(final ModuleId moduleId) {
		super(moduleId);
	}

	public FailedToStopModuleException(final ModuleId moduleId, final Throwable cause) {
		super(moduleId, cause);
	}
}
