/*
 * Wraps a non-null map from archive id to archive URL, and equals, hashCode and toString all
 * derive from that map alone.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ArchiveId;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

/**
 * ClubLead Hardware Controller daemon with the URLs of its archives.
 */
public final class ControllerDaemon {

  /**
   * Never null, which is checked at construction. It is kept by reference, so getArchiveIds
   * returns a live key-set view of this same map.
   */
  private final Map<ArchiveId, String> archiveURLs;

  public ControllerDaemon(Map<ArchiveId, String> archiveURLs) {
    Preconditions.checkNotNull(archiveURLs);
    this.archiveURLs = archiveURLs;
  }

  public Set<ArchiveId> getArchiveIds() {
    return archiveURLs.keySet();
  }

  public Map<ArchiveId, String> getArchiveURLs() {
    return archiveURLs;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ControllerDaemon)) {
      return false;
    }
    ControllerDaemon other = (ControllerDaemon) obj;
    return archiveURLs.equals(other.archiveURLs);
  }

  @Override
  public int hashCode() {
    return archiveURLs.hashCode();
  }

  @Override
  public String toString() {
    // archiveIds repeats the map's keys, so every id appears twice in the output.
    return MoreObjects.toStringHelper(this)
            .add("archiveIds", getArchiveIds())
            .add("archiveURLs", archiveURLs).toString();
  }
}
