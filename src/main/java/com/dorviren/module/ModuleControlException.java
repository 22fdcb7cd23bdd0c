/*
 * Base class for the module lifecycle exceptions. Each constructor stores the module id alongside
 * the usual message and cause, so a handler catching this type can tell which module failed.
 */
package com.dorviren.module;

/**
 * Umbrella for handling all different types of control exceptions for
 * modules.
 */
public abstract class ModuleControlException extends Exception {

	private static final long serialVersionUID = -3353372100134745223L;

	private final ModuleId moduleId;

	/**
	 * The id is stored as given, without a null check, and getModuleId returns it unchanged.
	 */
	protected ModuleControlException(final ModuleId moduleId) {
		this.moduleId = moduleId;
	}

	protected ModuleControlException(final ModuleId moduleId, final String message) {
		super(message);
		this.moduleId = moduleId;
	}

	protected ModuleControlException(final ModuleId moduleId, final String message, final Throwable cause) {
		super(message, cause);
		this.moduleId = moduleId;
	}

	protected ModuleControlException(final ModuleId moduleId, final Throwable cause) {
		super(cause);
		this.moduleId = moduleId;
	}

	public ModuleId getModuleId() {
		return moduleId;
	}
}
