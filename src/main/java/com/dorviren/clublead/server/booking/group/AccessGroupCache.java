package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Map;

/**
 * Singleton over the "AccessGroups" cache. Each access-group key holds a map of DTOs keyed by
 * scope key.
 */
public final class AccessGroupCache implements ScopedCache<Integer, AccessGroupDTO> {


    private static final AccessGroupCache INSTANCE = new AccessGroupCache();
    private final Cache<Integer, Map<ScopeKey, AccessGroupDTO>> cache;


    private AccessGroupCache() {
        cache = CacheBinder.lookup("AccessGroups");
    }

    /**
     * Returns access group from cache.
     *
     * @param accessGroupKey access group key to use as lookup
     * @param scope          scope to resolve the access group for
     * @return access group with given key for the given scope
     */
    @Override
    public AccessGroupDTO get(Integer accessGroupKey, Scope scope) {
        Map<ScopeKey, AccessGroupDTO> map = cache.get(accessGroupKey);

        // With no entry for the key it returns null, the same as when the scope is missing from
        // the map.
        if (map == null) {
            return null;
        }

        return map.get(scope.getScopeKey());
    }

    @Override
    public void flush(Integer accessGroupKey) {
        // Flushing by key drops the entry for every scope at once.
        cache.flush(accessGroupKey);
    }

    public void flushAll() {
        cache.flush();
    }

    public static final AccessGroupCache getInstance() {
        return INSTANCE;
    }
}
