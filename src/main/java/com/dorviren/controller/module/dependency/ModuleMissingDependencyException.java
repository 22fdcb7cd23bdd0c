/*
 * Names the module whose declared dependency has no descriptor; only that module enters the id
 * set, while the missing id appears just in the message.
 */
package com.dorviren.controller.module.dependency;

import com.dorviren.module.ModuleId;

public class ModuleMissingDependencyException extends
		ModuleDependencyException {
	
	private static final long serialVersionUID = -3270967565407219182L;

	public ModuleMissingDependencyException(ModuleId moduleId, ModuleId missingModuleId) {
		super(moduleId, "Missing dependency " + missingModuleId + " for module " + moduleId);
	}
	
}
