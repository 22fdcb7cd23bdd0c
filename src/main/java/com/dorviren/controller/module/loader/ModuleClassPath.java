/*
 * Gathers the archives of every given module into one ordered, duplicate-free set, asks the
 * archive repository for each archive's URL, and builds a new RequireSignedClassesURLClassLoader
 * over those URLs on each getClassLoader call.
 */
package com.dorviren.controller.module.loader;

import com.dorviren.controller.module.archive.ArchiveNotFoundException;
import com.dorviren.controller.module.archive.ArchiveRepository;
import com.dorviren.controller.module.archive.ArchiveStoreException;
import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simply produces a classloader for a given set of modules.
 */
public class ModuleClassPath {

    private static final Logger log = LoggerFactory.getLogger(ModuleClassPath.class);

    private final ArchiveRepository archiveRepository;
    private final List<ModuleDescriptor> modules;

    public ModuleClassPath(ArchiveRepository archiveRepository, List<ModuleDescriptor> modules) {
        Preconditions.checkNotNull(archiveRepository);
        Preconditions.checkNotNull(modules);

        this.archiveRepository = archiveRepository;
        this.modules = modules;
    }

    public ClassLoader getClassLoader() throws ArchiveNotFoundException, ArchiveStoreException {
        // LinkedHashSet keeps first-seen order and drops repeats: modules with archives [x, y] and
        // [y, z] give x, y, z, so URL order follows module order.
        Set<ArchiveId> archives = new LinkedHashSet<>();
        for (ModuleDescriptor module : modules) {
            archives.addAll(module.getArchives());
        }
        // The level check skips building the message string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("Archives in class path: " + archives);
        }

        // If any archive lookup throws, the exception propagates and no class loader is built.
        List<URL> urls = new ArrayList<>(archives.size());
        for (ArchiveId archive : archives) {
            urls.add(archiveRepository.urlFor(archive));
        }
        if (log.isDebugEnabled()) {
            log.debug("Class path URLs: " + urls);
        }

        return new RequireSignedClassesURLClassLoader(urls.toArray(new URL[urls.size()]));
    }

}
