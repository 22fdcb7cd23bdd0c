package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Set;

/**
 * Singleton over the raw cache bound as "ActivityGroupChildren", mapping an activity group key to
 * a set of integer keys.
 */
public class ActivityGroupChildrenCache
{
	private static final ActivityGroupChildrenCache INSTANCE = new ActivityGroupChildrenCache();

    /**
     * The cache is raw, so the stored value type is not checked at compile time.
     */
    private final Cache activityGroupChildrenCache;
    
    private ActivityGroupChildrenCache()
    {
        activityGroupChildrenCache = CacheBinder.lookup("ActivityGroupChildren");
    }
    
    public static final ActivityGroupChildrenCache getInstance()
    {
        return INSTANCE;
    }


    @SuppressWarnings("unchecked")
	public Set<Integer> addChildActivityGroupKeys(Integer activityGroupKey)
    {
        // Only reads the cache entry for the given key and casts it to Set<Integer>. Nothing is
        // added here, despite the method name.
        return (Set<Integer>)activityGroupChildrenCache.get(activityGroupKey);
    }

    public void flush(Integer activityGroupKey)
    {
        // Removes one group's entry, while flush() with no argument clears every entry.
        activityGroupChildrenCache.flush(activityGroupKey);
    }

    public void flush()
    {
        activityGroupChildrenCache.flush();
    }
}
