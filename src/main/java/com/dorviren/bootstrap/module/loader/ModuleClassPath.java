/*
 * Builds the class loader that module classes are loaded through. It gathers the dependencies
 * declared by all module descriptors and resolves each one to a URL through the dependency store.
 * It then hands two URL arrays, together with the operating system, to NativeJarClassLoader. Store
 * failures are wrapped in ModuleClassPathException.
 */
package com.dorviren.bootstrap.module.loader;

import com.dorviren.bootstrap.module.loader.classloader.NativeJarClassLoader;
import com.dorviren.bootstrap.store.dependency.DependencyNotFoundException;
import com.dorviren.bootstrap.store.dependency.DependencyStore;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class ModuleClassPath {

    private static final Logger log = Logger.getLogger(ModuleClassPath.class.toString());
    private final Set<ModuleDescriptor> modules;
    private final DependencyStore dependencyStore;
    private final OperatingSystem operatingSystem;

    public ModuleClassPath(DependencyStore dependencyStore, Set<ModuleDescriptor> modules,
            OperatingSystem operatingSystem) {
        this.dependencyStore = dependencyStore;
        this.modules = modules;
        this.operatingSystem = operatingSystem;
    }

    public ClassLoader getClassLoader() throws ModuleClassPathException {
        try {
            // Native dependencies appear in both arrays: the first array adds them to the loading
            // path together with standard ones, and the second array also passes them on
            // separately.
            URL[] standardAndNative = getDependencyURLs(DependencyType.STANDARD, DependencyType.NATIVE);
            URL[] nativeOnly = getDependencyURLs(DependencyType.NATIVE);
            return new NativeJarClassLoader(standardAndNative, nativeOnly, operatingSystem);
        } catch (DependencyStoreException e) {
            throw new ModuleClassPathException("failed to retrive dependencies for module", e);
        }
    }

    private URL[] getDependencyURLs(DependencyType... types)
            throws DependencyNotFoundException, DependencyStoreException {
        List<URL> urls = new ArrayList<URL>();
        // The mapper's set has no defined order, and equal descriptors declared by several modules
        // appear once, so the URL order in the array is not fixed.
        Set<DependencyDescriptor> dependenciesOfTypes = getDependenciesOfTypes(types);
        for (DependencyDescriptor dependency : dependenciesOfTypes) {
            URL url = dependencyStore.urlFor(dependency.toRef());
            log.fine(() -> "adding dependency to classloader: " + dependency + " with url: " + url);
            urls.add(url);
        }
        return urls.toArray(new URL[urls.size()]);
    }

    private Set<DependencyDescriptor> getDependenciesOfTypes(final DependencyType... types) {
        return ModulesToDependencyMapper.getDependenciesOfTypes(modules, types);
    }
}
