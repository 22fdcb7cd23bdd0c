/*
 * Eagerly created singleton that reads activity group data from two named caches. One maps a group
 * key to a per-scope map of DTOs; the other maps a group key to a name that does not depend on
 * scope. Lookups read only the named caches, and flushing always clears both caches together.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Map;

public final class ActivityGroupCache implements ScopedCache<Integer, ActivityGroupDTO>
{
	private static final ActivityGroupCache INSTANCE = new ActivityGroupCache();

    /**
     * For each group key, this holds a map from ScopeKey to that group's DTO as seen in that
     * scope.
     */
    private final Cache<Integer, Map<ScopeKey, ActivityGroupDTO>> cache;
    private final Cache<Integer, String> nonScopedNameCache;
    
    @SuppressWarnings("unchecked")
    private ActivityGroupCache()
    {
        // Both caches are bound by name through CacheBinder, and the unchecked assignment relies
        // on the bound caches holding these types.
        cache = CacheBinder.lookup("ActivityGroups");
        nonScopedNameCache = CacheBinder.lookup("ActivityGroupNames");
    }
    
    @Override
    public ActivityGroupDTO get(Integer activityGroupKey, Scope scope)
    {
    	// Missing group gives null. If the group is present but the scope is not, the inner map
    	// lookup also gives null.
    	Map<ScopeKey, ActivityGroupDTO> map = cache.get(activityGroupKey);
		if (map == null)
        	return null;
        
        return map.get(scope.getScopeKey());
    }
    
    /**
     * Reads only the name cache, keyed by the same integer the scoped cache uses.
     */
    public String get(int activityGroupID)
    {
    	return nonScopedNameCache.get(activityGroupID);
    }
    
    @Override
    public void flush(Integer activityGroupKey)
    {
        // Clears one key from both caches, so the scoped DTOs and the name stay consistent for
        // that group.
        cache.flush(activityGroupKey);
        nonScopedNameCache.flush(activityGroupKey);
    }

    @Override
    public void flushAll()
    {
        cache.flush();
        nonScopedNameCache.flush();
    }
    
    public static final ActivityGroupCache getInstance()
    {
        return INSTANCE;
    }
}
