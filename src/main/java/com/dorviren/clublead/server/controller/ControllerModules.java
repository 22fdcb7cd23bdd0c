/*
 * Pairs the server's application version with the module descriptors and archive URLs it offers.
 * The set and map are copied into Guava immutable collections at construction, so later changes to
 * the caller's collections do not reach this object. The getters hand out those read-only copies,
 * and equals and hashCode compare all three values.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ControllerModules {

    /**
     * Not copied or checked. It may be null, which the Objects-based equals and hashCode handle.
     */
    private final ApplicationVersion serverVersion;
    private final Set<ModuleDescriptor> moduleDescriptors;
    private final Map<ArchiveId, String> archiveURLs;

    public ControllerModules(ApplicationVersion serverVersion, Set<ModuleDescriptor> moduleDescriptors,
            Map<ArchiveId, String> archiveURLs) {
        this.serverVersion = serverVersion;
        // ImmutableSet.copyOf throws NullPointerException for a null set or a null element, and
        // keeps the source's iteration order.
        this.moduleDescriptors = ImmutableSet.copyOf(moduleDescriptors);
        // ImmutableMap.copyOf likewise rejects a null map, key or value, and keeps the source
        // map's iteration order.
        this.archiveURLs = ImmutableMap.copyOf(archiveURLs);
    }

    public ApplicationVersion getServerVersion() {
        return serverVersion;
    }

    public Set<ModuleDescriptor> getModuleDescriptors() {
        return moduleDescriptors;
    }

    public Map<ArchiveId, String> getArchiveURLs() {
        return archiveURLs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerModules)) {
            return false;
        }
        ControllerModules other = (ControllerModules) obj;
        // All three values must match. The collections compare by content, so copies built from
        // equal inputs are equal.
        return Objects.equals(serverVersion, other.serverVersion)
                && Objects.equals(moduleDescriptors, other.moduleDescriptors)
                && Objects.equals(archiveURLs, other.archiveURLs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverVersion, moduleDescriptors, archiveURLs);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("serverVersion", serverVersion)
                .add("moduleDescriptors", moduleDescriptors).add("archiveURLs", archiveURLs).toString();
    }

}
