/*
 * A single process-wide instance serves facility user data per permanent token from a Cache. The
 * cache is built with the FacilityUserData validity setting and a
 * FacilityUserDataCacheContentFactory. A lookup that finds no entry or an invalid entry flushes
 * that key and looks up once more, and a second miss gives absent.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.FacilityUserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.PermanentTokenKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacilityUserDataCache {
	
	private static final Logger log = LoggerFactory.getLogger(WellnessCloudTokenCache.class);
	private static final FacilityUserDataCache INSTANCE = new FacilityUserDataCache();
	private Cache<PermanentTokenKey, FacilityUserData> facilityUserDataCache;

	private FacilityUserDataCache() {
		// The validity value is read once, when the singleton is created.
		this.facilityUserDataCache = new CacheImpl<>(FacilityUserData.FACILITY_USER_DATA_VALIDITY.getValue(), new FacilityUserDataCacheContentFactory());
	}

	public static FacilityUserDataCache getInstance() {
		return INSTANCE;
	}

	public Optional<FacilityUserData> getFacilityUserData(PermanentTokenKey permanentToken) {
		Preconditions.checkNotNull(permanentToken);
		boolean firstAttempt = true;
		return getFacilityUserData(permanentToken, firstAttempt);
	}

	private Optional<FacilityUserData> getFacilityUserData(PermanentTokenKey permanentToken, boolean firstAttempt) {
		Preconditions.checkNotNull(permanentToken);
		FacilityUserData existingData = facilityUserDataCache.get(permanentToken);
		Optional<FacilityUserData> resultData;
		// An entry counts only if it is present and isValid() is true.
		if (existingData == null || !existingData.isValid()) {
			if (firstAttempt) {
				// The stale key is flushed before the single retry, and passing false caps the
				// recursion at two lookups.
				flush(permanentToken);
				resultData = getFacilityUserData(permanentToken, false);
			}  else {
				log.warn("Facility user data could not be retrieved for center {}. We have tried couple of times.", permanentToken);
				resultData = Optional.<FacilityUserData>absent();
			}
		} else {
			resultData = Optional.of(existingData);
		}
		// This logs the entry from the current lookup, which may be null or invalid even when a
		// retry succeeded or absent is returned.
		log.debug("Retrieved facility user data: {} for permanentToken: {}", existingData, permanentToken);
		return resultData;
	}
	
	public void flushAll() {
		facilityUserDataCache.flush();
	}

	public void flush(PermanentTokenKey permanentToken) {
		facilityUserDataCache.flush(permanentToken);
	}

	/**
	 * This replaces the cache for every caller of the shared instance.
	 */
	public void setFacilityUserDataCache(Cache<PermanentTokenKey, FacilityUserData> facilityUserDataCache) {
		this.facilityUserDataCache = facilityUserDataCache;
	}

}
