/*
 * Process-wide singleton over the cache registered as "Resource" in CacheBinder, keyed by center
 * number. Each entry maps resource keys to ResourceDTO snapshots for that center. Single-resource
 * lookups go through the map for the key's cmpCenter, and flushing one resource flushes the whole
 * center entry.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceCache {

    private static final Logger log = LoggerFactory.getLogger(ResourceCache.class);

    private static final ResourceCache INSTANCE = new ResourceCache();

    private final Cache<Integer, Map<FederatedIntegerKey, ResourceDTO>> cache;

    private ResourceCache() {
        this.cache = CacheBinder.lookup("Resource");        
    }
    

    public static final ResourceCache getInstance() {
        return INSTANCE;
    }

    private Map<FederatedIntegerKey, ResourceDTO> get(int centerKey) {
        return cache.get(centerKey);
    }

    public List<ResourceDTO> getInCenter(int centerKey) {
        // Copies the map's values into a new list, so callers can sort or modify it without
        // touching the cached map.
        return new ArrayList<>(get(centerKey).values());
    }

    public void flushRoomsInCenter(int centerKey) {
        cache.flush(centerKey);
    }

    public ResourceDTO get(FederatedIntegerKey resourceKey) {
        final Map<FederatedIntegerKey, ResourceDTO> resources = get(resourceKey.cmpCenter);
        return resources.get(resourceKey);
    }

    /**
     * The cache holds one entry per center, so invalidating one resource invalidates every
     * resource in its center.
     */
    public void flushResource(FederatedIntegerKey resourceKey) {
        flushRoomsInCenter(resourceKey.cmpCenter);
    }
}
