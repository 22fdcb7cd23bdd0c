package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * The Class TimeConfigUtil is a helper class for TimeConfig
 */
public class TimeConfigUtil {
    
    /** The cached local home, the TimeConfigEntityService, for fast access. */
    private static TimeConfigEntityService cachedLocalHome = null;

	/**
	 * Gets the local home.
	 *
	 * @return the TimeConfigEntityService
	 */
	public static TimeConfigEntityService getLocalHome() {
        // The lookup runs only while nothing is cached. A null result is not remembered, so the
        // next call looks up again.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(TimeConfigEntityService.class);
		}
        return cachedLocalHome;
	}
}
