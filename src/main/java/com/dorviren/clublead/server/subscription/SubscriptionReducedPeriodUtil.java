/*
 * Looks up the reduced-period entity service on the first call, caches it in a static field, and
 * returns the cached one after that.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionReducedPeriodUtil {

	private static SubscriptionReducedPeriodEntityService cachedLocalHome = null;

	public static SubscriptionReducedPeriodEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionReducedPeriodEntityService.class);
		}
		return cachedLocalHome;
	}

}
