/*
 * Reports that two descriptors share one module id; the resolver throws it while indexing, naming
 * the first repeat found.
 */
package com.dorviren.controller.module.dependency;

import com.dorviren.module.ModuleId;

public class ModuleConflictingDescriptorException extends
		ModuleDependencyException {
	
	private static final long serialVersionUID = -2530626461166727996L;

	protected ModuleConflictingDescriptorException(ModuleId moduleId) {
		super(moduleId, "The module with id " + moduleId + " is declared more than once");
	}
	
}
