package com.dorviren.clublead.server.cache;

/**
 * Use refreshLocalNodeBlocking when the caller needs fresh data on this node right after the call.
 */
public interface Refreshable {
    /**
     * Refresh the cache for local node in a blocking manner. When this method returns the cache is up-to-date.
     */
    public void refreshLocalNodeBlocking();

    /**
     * Refresh the cache in the cluster without blocking. When this method returns the cache might not be up-to-date
     * yet.
     */
    public void refreshClusterAsync();
}
