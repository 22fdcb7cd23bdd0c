/*
 * Gives server code one shared, eagerly built instance for reading zip code records by country,
 * zip code and city from the cache registered as "ZipCodeCache".
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipCodePK;

public final class ZipCodeServerCache {

	private static final ZipCodeServerCache INSTANCE = new ZipCodeServerCache();

	private final Cache<ZipCodePK, ZipCodeDTO> cache;

	private ZipCodeServerCache() {
		// The cache is bound once, when the class loads, because INSTANCE is created in the static
		// initializer.
		cache = CacheBinder.lookup("ZipCodeCache");
	}

	public ZipCodeDTO getZipCode(final String country, final String zipcode, final String city) {
		return cache.get(new ZipCodePK(country, zipcode, city));
	}

	public static ZipCodeServerCache getInstance() {
		return INSTANCE;
	}

}
