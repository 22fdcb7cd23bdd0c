package com.dorviren.common.application.runtime;

/**
 * Umbrella for handling all different types of control exceptions for
 * application modules.
 */
public abstract class ModuleControlException extends Exception {

	private static final long serialVersionUID = 897107017948605410L;

	/**
	 * Constructors are protected, so only subclasses are thrown. Catching this type covers all
	 * three failures.
	 */
	protected ModuleControlException(String message, Throwable cause) {
		super(message, cause);
	}

	protected ModuleControlException(String message) {
		super(message);
	}

	protected ModuleControlException(Throwable cause) {
		super(cause);
	}
}
