package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Map;

/**
 * Caches previously looked up {@link ColourGroup ColourGroups}.
 */
public final class ColourGroupCache implements ScopedCache<Integer, ColourGroupDTO> {

    private static final ColourGroupCache INSTANCE = new ColourGroupCache();

    /**
     * The raw cast lets the looked-up cache carry a per-scope map value. The generic types are not
     * checked at runtime.
     */
    private final Cache<Integer, Map<ScopeKey, ColourGroupDTO>> cache = CacheBinder.lookup("ColourGroups");

    /**
     * The ColourGroupCache should only be obtained by the
     * {@link #getInstance()} method, therefore the constructor is private.
     */
    private ColourGroupCache() {
    }

    /**
     * Returns null when the key is not cached or has no entry for this scope. scope must be
     * non-null.
     */
    @Override
    public ColourGroupDTO get(Integer colourGroupKey, Scope scope) {
        final Map<ScopeKey, ColourGroupDTO> map = cache.get(colourGroupKey);
        if (map == null) {
            return null;
        }
        return map.get(scope.getScopeKey());
    }

    /**
     * Drops the entries for every scope of this colour group at once.
     */
    @Override
    public void flush(Integer key) {
        cache.flush(key);
    }

    @Override
    public void flushAll() {
        cache.flush();
    }

    /**
     * Get the shared colour group cache.
     *
     * @return the ColourGroupCache instance.
     */
    public static ColourGroupCache getInstance() {
        return INSTANCE;
    }

}
