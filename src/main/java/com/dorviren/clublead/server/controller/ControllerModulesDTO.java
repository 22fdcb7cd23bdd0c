/*
 * Serializable value object pairing an application version with a set of module descriptors and a
 * map from archive ids to URL strings. The constructor rejects nulls and takes immutable copies.
 * As a result, the getters hand out collections that cannot be modified and do not change when the
 * caller's originals do.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ControllerModulesDTO implements Serializable {

    private static final long serialVersionUID = 5972036897476460816L;

    private final ApplicationVersion version;
    private final Set<ModuleDescriptor> moduleDescriptors;
    private final Map<ArchiveId, String> archiveURLs;
    
    public ControllerModulesDTO(ApplicationVersion version, Set<ModuleDescriptor> moduleDescriptors, Map<ArchiveId, String> archiveURLs) {
        Preconditions.checkNotNull(version);
        Preconditions.checkNotNull(moduleDescriptors);
        // Each checkNotNull throws NullPointerException on a null argument before any field is
        // assigned, so construction fails without producing an instance.
        Preconditions.checkNotNull(archiveURLs);
        
        this.version = version;
        // ImmutableSet.copyOf drops descriptors that are duplicates by equals and keeps first-seen
        // order. Both copyOf calls also throw on null elements, keys or values.
        this.moduleDescriptors = ImmutableSet.copyOf(moduleDescriptors);
        this.archiveURLs = ImmutableMap.copyOf(archiveURLs);
    }

    public ApplicationVersion getVersion() {
        return version;
    }

    public Set<ModuleDescriptor> getModuleDescriptors() {
        return moduleDescriptors;
    }

    public Map<ArchiveId, String> getArchiveURLs() {
        return archiveURLs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof ControllerModulesDTO)) { return false; }
        ControllerModulesDTO other = (ControllerModulesDTO) obj;
        // Equality of the immutable set and map is content-based, so two DTOs built from different
        // collections with the same entries are equal and hash alike.
        return Objects.equals(version, other.version)
            && Objects.equals(moduleDescriptors, other.moduleDescriptors)
            && Objects.equals(archiveURLs, other.archiveURLs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(version, moduleDescriptors, archiveURLs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("version", version)
                          .add("moduleDescriptors", moduleDescriptors)
                          .add("archiveURLs", archiveURLs)
                          .toString();
    }
}
