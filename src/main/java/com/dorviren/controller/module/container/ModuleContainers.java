/*
 * Read-only list of the containers of a version, with a helper that pairs each container with its
 * module in the same order.
 */
package com.dorviren.controller.module.container;

import com.dorviren.controller.util.Lists;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The containers of the modules of one version, in start order (dependencies first). The list is
 * immutable.
 */
public final class ModuleContainers extends AbstractList<ModuleContainer> {

	private final List<ModuleContainer> containers;

	private ModuleContainers(List<ModuleContainer> containers) {
		this.containers = containers;
	}

	public static ModuleContainers of() {
		return new ModuleContainers(Collections.<ModuleContainer>emptyList());
	}

	public static ModuleContainers of(List<ModuleContainer> containers) {
		return new ModuleContainers(Lists.immutableCopyWithNonNullElements(containers));
	}

	/**
	 * AbstractList builds iteration, equals and hashCode from get and size, while set, add and
	 * remove throw UnsupportedOperationException.
	 */
	@Override
	public ModuleContainer get(int index) {
		return containers.get(index);
	}

	@Override
	public int size() {
		return containers.size();
	}

	public List<ModuleAndContainer> toModuleAndContainers() {
		// Each call returns a new mutable list, in the same order as the containers.
		List<ModuleAndContainer> modulesAndContainers = new ArrayList<>(containers.size());
		for (ModuleContainer container : containers) {
			modulesAndContainers.add(new ModuleAndContainer(container.getModule(), container));
		}
		return modulesAndContainers;
	}
}
