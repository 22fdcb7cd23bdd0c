/*
 * Process-wide single instance wrapping the shared cache bound as "SimpleAgeGroups", which is
 * looked up once when the class initializes. Reads go through get, while flush and flushAll evict
 * one key or every entry.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.agegroup.SimpleAgeGroupDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

public final class SimpleAgeGroupCache {

    private static final SimpleAgeGroupCache INSTANCE = new SimpleAgeGroupCache();

    private final Cache<AgeGroupKey, SimpleAgeGroupDTO> cache;

    private SimpleAgeGroupCache() {
        cache = CacheBinder.lookup("SimpleAgeGroups");
    }

    public SimpleAgeGroupDTO get(AgeGroupKey ageGroupKey) {
        // A null key fails fast with a NullPointerException from checkNotNull before the cache is
        // touched.
        return cache.get(Preconditions.checkNotNull(ageGroupKey));
    }

    public void flush(AgeGroupKey ageGroupKey) {
        cache.flush(ageGroupKey);
    }

    public void flushAll() {
        cache.flush();
    }

    public static final SimpleAgeGroupCache getInstance() {
        return INSTANCE;
    }
}
