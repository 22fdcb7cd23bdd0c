/*
 * Provides a single shared access point to a cache of full booking results keyed by
 * FederatedIntegerKey. get, getMap, flush and refresh pass straight through to the cache that
 * CacheBinder returns for the name "FullBookingResultCache".
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Map;

public class FullBookingResultCache implements Cache<FederatedIntegerKey, FullBookingResultDTO>, BookingCache {

    /**
     * Created when the class initialises, so the CacheBinder lookup below runs once, at that
     * moment, and every caller shares its result.
     */
    private static final FullBookingResultCache INSTANCE = new FullBookingResultCache();

    public static FullBookingResultCache getInstance() {
        return INSTANCE;
    }

    /**
     * Runs as part of the private constructor, so the named cache must already be bound by the
     * time this class is first used.
     */
    private final Cache<FederatedIntegerKey, FullBookingResultDTO> fullBookingResultCache =
            (Cache<FederatedIntegerKey, FullBookingResultDTO>)CacheBinder.lookup("FullBookingResultCache");

    private FullBookingResultCache() {
    }

    /**
     * Flushes only the entry for this key, while the no-argument flush below empties the whole
     * underlying cache.
     */
    @Override
    public void flush(final FederatedIntegerKey key) {
        fullBookingResultCache.flush(key);
    }

    @Override
    public FullBookingResultDTO get(final FederatedIntegerKey key) {
        return fullBookingResultCache.get(key);
    }

    @Override
    public void flush() {
        fullBookingResultCache.flush();
    }

    @Override
    public void setEntry(final FederatedIntegerKey key, final FullBookingResultDTO value) {  }

    @Override
    public Map<FederatedIntegerKey, FullBookingResultDTO> getMap(final Collection<FederatedIntegerKey> keys) {
        return fullBookingResultCache.getMap(keys);
    }

    @Override
    public void refresh(final FederatedIntegerKey key) {
        fullBookingResultCache.refresh(key);
    }

}
