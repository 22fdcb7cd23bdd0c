/*
 * Signals a dependency cycle found while walking from the given module, and records that one
 * module id in the set and the message.
 */
package com.dorviren.controller.module.dependency;

import com.dorviren.module.ModuleId;

public class ModuleCircularDependencyException extends
		ModuleDependencyException {
	
	private static final long serialVersionUID = -2463232279363407242L;

	public ModuleCircularDependencyException(ModuleId moduleId) {
		super(moduleId, "Module circular dependency detected: " + moduleId);
	}
	
}
