/*
 * Immutable pair of a module and its container, built by ModuleContainers.toModuleAndContainers;
 * the constructor does no null checks.
 */
package com.dorviren.controller.module.container;

import com.dorviren.module.Container;
import com.dorviren.module.Module;

/**
 * A module paired with the container it is initialized with.
 */
public final class ModuleAndContainer {

	private final Module module;
	private final Container container;

	public ModuleAndContainer(Module module, Container container) {
		this.module = module;
		this.container = container;
	}

	public Module getModule() {
		return module;
	}

	public Container getContainer() {
		return container;
	}
}
