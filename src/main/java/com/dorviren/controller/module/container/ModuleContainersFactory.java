/*
 * Builds the containers for a version in two steps. First one class loader is made from the
 * archives of all the given descriptors; then each descriptor's module is loaded through it and
 * wrapped in a ModuleContainer with a thread factory of its own. Nothing is started here; the
 * result only holds loaded module instances.
 */
package com.dorviren.controller.module.container;

import com.dorviren.controller.Controller;
import com.dorviren.controller.module.archive.ArchiveNotFoundException;
import com.dorviren.controller.module.archive.ArchiveRepository;
import com.dorviren.controller.module.archive.ArchiveStoreException;
import com.dorviren.controller.module.loader.ModuleClassPath;
import com.dorviren.controller.module.loader.ModuleLoadFailedException;
import com.dorviren.controller.module.loader.ModuleLoader;
import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.Module;
import com.dorviren.module.ModuleDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the modules of one version and puts each in a container. All modules of the version share
 * one class loader over all their archives, so a module and the modules it depends on see the same
 * interface classes.
 */
public final class ModuleContainersFactory {

	private final ArchiveRepository archiveRepository;
	private final ModuleThreadFactoryProvider threadFactoryProvider;

	public ModuleContainersFactory(ArchiveRepository archiveRepository, ModuleThreadFactoryProvider threadFactoryProvider) {
		Preconditions.checkNotNull(archiveRepository);
		Preconditions.checkNotNull(threadFactoryProvider);
		this.archiveRepository = archiveRepository;
		this.threadFactoryProvider = threadFactoryProvider;
	}

	/**
	 * The containers keep the order of the given descriptors. The first archive or class that cannot
	 * be loaded fails the whole version.
	 */
	public ModuleContainers createModuleContainers(Controller controller, ApplicationVersion version,
			List<ModuleDescriptor> orderedDescriptors)
			throws ArchiveNotFoundException, ArchiveStoreException, ModuleLoadFailedException {
		// Built once, before the loop, so every module's classes come from this single loader.
		ClassLoader classLoader = new ModuleClassPath(archiveRepository, orderedDescriptors).getClassLoader();

		List<ModuleContainer> containers = new ArrayList<>(orderedDescriptors.size());
		for (ModuleDescriptor descriptor : orderedDescriptors) {
			// A failure loading one module propagates out at once, and the containers built so far
			// are dropped.
			Module module = new ModuleLoader(descriptor.getClassName(), descriptor.getImplClassName(), classLoader)
					.loadModule();
			containers.add(new ModuleContainer(controller, version, descriptor, module,
					threadFactoryProvider.threadFactoryFor(descriptor.getId())));
		}
		return ModuleContainers.of(containers);
	}
}
