/*
 * Looks up the freeze-period entity service through the legacy EJB lookup once and returns the
 * cached reference on later calls.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionFreezePeriodUtil {
	private static SubscriptionFreezePeriodEntityService cachedLocalHome = null;

	public static SubscriptionFreezePeriodEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionFreezePeriodEntityService.class);
		}
		return cachedLocalHome;
	}
}
