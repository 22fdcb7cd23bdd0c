/*
 * Base type for dependency failures that carries the ids of the modules involved. One constructor
 * wraps a single id. The other copies the given set and exposes it read-only, so later changes to
 * the caller's set don't show through.
 */
package com.dorviren.controller.module.dependency;

import com.dorviren.controller.module.ModuleConfigurationException;
import com.dorviren.module.ModuleId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ModuleDependencyException extends
		ModuleConfigurationException {
	
	private static final long serialVersionUID = -2070353947510041520L;
	
	private final Set<ModuleId> moduleIds;
	
	protected ModuleDependencyException(ModuleId moduleId, String message) {
		super(message);
		moduleIds = Collections.singleton(moduleId);
	}
	
	protected ModuleDependencyException(Set<ModuleId> moduleIds, String message) {
		super(message);
		this.moduleIds = Collections.unmodifiableSet(new HashSet<>(moduleIds));
	}
	
	public Set<ModuleId> getModuleIds() {
		return moduleIds;
	}
	
}
