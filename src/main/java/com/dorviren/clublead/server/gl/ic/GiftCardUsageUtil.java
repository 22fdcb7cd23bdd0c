package com.dorviren.clublead.server.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * The Class GiftCardUsageUtil is a helper class for GiftCardUsage
 */
public class GiftCardUsageUtil {
    
    /** The cached local home, the GiftCardUsageEntityService, for fast access. */
    private static GiftCardUsageEntityService cachedLocalHome = null;

	/**
	 * Gets the local home.
	 *
	 * @return the GiftCardUsageEntityService
	 */
	public static GiftCardUsageEntityService getLocalHome() {
        // The lookup happens only while nothing is cached. A null result is not kept, so the next
        // call repeats the lookup.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(GiftCardUsageEntityService.class);
		}
        return cachedLocalHome;
	}
}
