package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.license.LicenseProviderCache;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The License cache is a singleton class providing the cached LicensePeriodDTOs of a center.
 * 
 * The results are stored per center id as a Map<LicenseType, List<LicensePeriodDTO>> in the field cache.
 */
public final class LicenseCache implements LicenseProviderCache {
	/**
	 * Created eagerly when the class loads, so the "License" binding must already be available at
	 * that point.
	 */
	private static final LicenseCache INSTANCE = new LicenseCache();
	
	/**
	 * License periods per center id.
	 */
	private final Cache<Integer, Map<LicenseType, List<LicensePeriodDTO>>> cache;
	
	/**
	 * Singleton.
	 */
	@SuppressWarnings("unchecked")
	private LicenseCache() {
		// Raw, unchecked cast. The binding named "License" must map Integer center ids to maps
		// from type to periods.
		this.cache = (Cache) CacheBinder.lookup("License");
	}
	
	/**
	 * Returns an empty list when the center has no entry. It can still return null when the
	 * center's map has no entry for this license type.
	 */
	public List<LicensePeriodDTO> getLicensePeriods(final LicenseType license, final int center) {
		final Map<LicenseType, List<LicensePeriodDTO>> map = this.cache.get(center);
		if (map == null) return Collections.emptyList();
		return map.get(license);
	}
	
	/**
	 * Returns all license periods of a <code>center</code>.
	 */
	public Map<LicenseType, List<LicensePeriodDTO>> getLicensePeriods(final CenterInfo center) {
		return this.cache.get(center.getId());
	}
	
	/**
	 * Drops the cached periods of every center, not just one.
	 */
	public void flushAll() {
		this.cache.flush();
	}
	
	public static LicenseCache getInstance() {
		return INSTANCE;
	}
}
