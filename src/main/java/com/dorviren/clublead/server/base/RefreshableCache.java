package com.dorviren.clublead.server.base;

/**
 * Caches that all servers of a cluster refresh when one of them changes the data behind it; sent
 * by name on the cache refresh topic.
 */
public enum RefreshableCache {

    /** The scope tree (areas, centers and their settings). */
    SCOPE
}
