/*
 * Fills the License cache on a miss by asking LicenseService for a center's licences; the service
 * is looked up once through LegacyEjbLookupUtil and kept in a static field for all later loads.
 */
package com.dorviren.clublead.server.license;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.license.LicensePeriodDTO;

import java.util.List;
import java.util.Map;

/**
 * Loads the "License" cache ({@link LicenseCache}): for a center id, the center's licence periods by
 * type, as {@link LicenseService#getLicenses(int)} reads them.
 */
public final class LicenseCacheContentFactory implements CacheContentFactory<Integer, Map<LicenseType, List<LicensePeriodDTO>>> {

	private static LicenseService cachedLocalHome = null;

	@Override
	public Map<LicenseType, List<LicensePeriodDTO>> lookup(Integer centerId) throws CacheLoadingException {
		// The lookup happens on first use and is then shared by every instance of the factory.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(LicenseService.class);
		}
		return cachedLocalHome.getLicenses(centerId);
	}
}
