/*
 * Holds class search results keyed by search parameters as one shared instance that forwards
 * reads, flushes, multi-key lookups and refreshes to a cache bound under the name
 * "FindClassesCache".
 */
package com.dorviren.server.booking;

import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Cache to store result for class search.
 */
public class FindClassesCache implements Cache<FindClassesParameterDTO, List<FullBookingResultDTO>> {

    private static final FindClassesCache INSTANCE = new FindClassesCache();

    /**
     * Looked up once, when the class is initialised along with INSTANCE, so every caller of
     * getInstance works on the same bound cache.
     */
    private final Cache<FindClassesParameterDTO, List<FullBookingResultDTO>> cache = CacheBinder.lookup( "FindClassesCache" );

    /**
     * Get application scoped instance.
     */
    public static FindClassesCache getInstance() {
        return INSTANCE;
    }
    
    @Override
    public List<FullBookingResultDTO> get( FindClassesParameterDTO key ) {
        return cache.get( key );
    }

    @Override
    public void setEntry( FindClassesParameterDTO key, List<FullBookingResultDTO> value ) {
    }

    @Override
    public void flush( FindClassesParameterDTO key ) {
        cache.flush( key );
    }

    @Override
    public void flush() {
        cache.flush();
    }

    /**
     * Returns the entries for all the given keys in one call, as the bound cache supplies them.
     */
    @Override
    public Map<FindClassesParameterDTO, List<FullBookingResultDTO>> getMap( Collection<FindClassesParameterDTO> keySet ) {
        return cache.getMap( keySet );
    }

    @Override
    public void refresh( FindClassesParameterDTO key ) {
        cache.refresh( key );
    }

}
