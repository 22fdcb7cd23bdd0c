package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipcodeFacade;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.LongSupplier;

/**
 * The client side zip code cache: cities and zip codes are fetched from the server's
 * {@link ZipcodeFacade} and kept for a fixed time, per zip code and country. Empty answers are
 * cached too, so an unknown zip code is not asked for again until the entry expires.
 */
public class ZipCodeClientCache implements ZipCodeCache {

    private static final class Entry<V> {
        final V value;
        final long expires;

        Entry(final V value, final long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private final long timeoutMillis;
    private final BiFunction<String, String, List<String>> cityLoader;
    private final BiFunction<String, String, List<ZipCodeDTO>> zipCodeLoader;
    private final LongSupplier clock;
    private final Map<String, Entry<List<String>>> cities = new ConcurrentHashMap<>();
    private final Map<String, Entry<List<ZipCodeDTO>>> zipCodes = new ConcurrentHashMap<>();

    /** A cache that asks the server, keeping each answer for timeoutMillis milliseconds. */
    public ZipCodeClientCache(final long timeoutMillis) {
        this(timeoutMillis, ZipCodeClientCache::loadCities, ZipCodeClientCache::loadZipCodes, System::currentTimeMillis);
    }

    /** A cache with its own loaders (zip code, country) and clock. */
    ZipCodeClientCache(final long timeoutMillis, final BiFunction<String, String, List<String>> cityLoader,
            final BiFunction<String, String, List<ZipCodeDTO>> zipCodeLoader, final LongSupplier clock) {
        this.timeoutMillis = timeoutMillis;
        this.cityLoader = cityLoader;
        this.zipCodeLoader = zipCodeLoader;
        this.clock = clock;
    }

    @Override
    public List<String> getCities(final String zipCode, final String countryId) {
        return get(cities, zipCode, countryId, cityLoader);
    }

    @Override
    public List<ZipCodeDTO> getZipCodes(final String zipCode, final String countryId) {
        return get(zipCodes, zipCode, countryId, zipCodeLoader);
    }

    @Override
    public void clear() {
        cities.clear();
        zipCodes.clear();
    }

    private <V> List<V> get(final Map<String, Entry<List<V>>> map, final String zipCode, final String countryId,
            final BiFunction<String, String, List<V>> loader) {
        final String key = countryId + '\u0000' + zipCode;
        final long now = clock.getAsLong();
        final Entry<List<V>> cached = map.get(key);
        if (cached != null && cached.expires > now) {
            return cached.value;
        }
        final List<V> loaded = loader.apply(zipCode, countryId);
        final List<V> value = loaded == null ? Collections.emptyList() : Collections.unmodifiableList(loaded);
        map.put(key, new Entry<>(value, now + timeoutMillis));
        return value;
    }

    private static List<String> loadCities(final String zipCode, final String countryId) {
        final ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);
        try {
            return facade.getCities(countryId, zipCode);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private static List<ZipCodeDTO> loadZipCodes(final String zipCode, final String countryId) {
        final ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);
        try {
            return facade.getZipCodes(countryId, zipCode);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
