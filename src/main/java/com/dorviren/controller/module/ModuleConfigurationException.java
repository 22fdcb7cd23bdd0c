/*
 * Checked exception that carries only a message, with no cause and no extra state, raised when the
 * modules of a version cannot be started as configured.
 */
package com.dorviren.controller.module;

/**
 * The modules of a version are configured so that they cannot be started (missing or circular
 * dependencies, conflicting descriptors or archives). The controller falls back to a more stable
 * version instead of retrying.
 */
public class ModuleConfigurationException extends Exception {

	private static final long serialVersionUID = -6160934216357018563L;

	public ModuleConfigurationException(String message) {
		super(message);
	}
}
