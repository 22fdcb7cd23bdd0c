/*
 * Unchecked wrapper for failures reading, writing or validating controller properties; the
 * message-only and cause-only constructors are usable within this package and by subclasses.
 */
package com.dorviren.controller.config;

public class ControllerPropertiesPersistenceException extends RuntimeException {

	public ControllerPropertiesPersistenceException(String message, Throwable cause) {
		super(message, cause);
	}

	protected ControllerPropertiesPersistenceException(String message) {
		super(message);
	}

	protected ControllerPropertiesPersistenceException(Throwable cause) {
		super(cause);
	}
	
}
