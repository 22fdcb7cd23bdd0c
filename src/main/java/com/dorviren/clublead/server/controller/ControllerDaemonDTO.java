/*
 * Serializable wrapper around a map from archive ids to URL strings, with equality and hashing
 * based on that map alone.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ArchiveId;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ControllerDaemonDTO implements Serializable {

    private final Map<ArchiveId, String> archiveURLs;
    
    public ControllerDaemonDTO(Map<ArchiveId, String> archiveURLs) {
        // Rejects a null map with NullPointerException. The map is stored without copying, so the
        // caller still shares it.
        Preconditions.checkNotNull(archiveURLs);
        
        this.archiveURLs = archiveURLs;
    }

    /**
     * Returns the map's live key-set view, so it reflects later changes to the map, and removing
     * through it changes the map.
     */
    public Set<ArchiveId> getArchiveIds() {
        return archiveURLs.keySet();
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
        if (!(obj instanceof ControllerDaemonDTO)) { return false; }
        ControllerDaemonDTO other = (ControllerDaemonDTO) obj;
        return archiveURLs.equals(other.archiveURLs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(archiveURLs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("archiveIds", getArchiveIds())
                .add("archiveURLs", archiveURLs)
                .toString();
    }
}
