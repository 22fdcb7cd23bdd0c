/*
 * Turns module descriptors into module instances. For each descriptor it gives the interface and
 * implementation class names, together with the shared class loader, to a new ModuleLoader. The
 * LinkedHashSet keeps the instances in the descriptor set's iteration order. The first load
 * failure aborts the whole call and returns no partial set.
 */
package com.dorviren.bootstrap.module;

import com.dorviren.bootstrap.module.loader.ModuleLoadFailedException;
import com.dorviren.bootstrap.module.loader.ModuleLoader;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.runtime.Module;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModuleFactory {

    public Set<Module> createModules(ClassLoader classLoader, Set<ModuleDescriptor> modulesDescriptors)
            throws ModuleLoadFailedException {
        Set<Module> modules = new LinkedHashSet<Module>();
        for (ModuleDescriptor moduleDescriptor : modulesDescriptors) {
            ModuleLoader loader = new ModuleLoader(moduleDescriptor.getInterfaceType(),
                    moduleDescriptor.getImplementationType(), classLoader);
            Module module = loader.loadModule();
            modules.add(module);
        }
        return modules;
    }
}
