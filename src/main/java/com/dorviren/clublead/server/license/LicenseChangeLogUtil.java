package com.dorviren.clublead.server.license;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * The Class LicenseChangeLogUtil is a helper class for LicenseChangeLog
 */
public class LicenseChangeLogUtil {
    
    /** The cached local home, the LicenseChangeLogEntityService, for fast access. */
    private static LicenseChangeLogEntityService cachedLocalHome = null;

	/**
	 * Gets the local home.
	 *
	 * @return the LicenseChangeLogEntityService
	 */
	public static LicenseChangeLogEntityService getLocalHome() {
        // The service is looked up on the first call and reused afterwards. A null result is not
        // cached, so the lookup repeats.
        if (cachedLocalHome == null) {
            cachedLocalHome = (LicenseChangeLogEntityService) LegacyEjbLookupUtil.lookupHome(LicenseChangeLogEntityService.class);
		}
        return cachedLocalHome;
	}
}
