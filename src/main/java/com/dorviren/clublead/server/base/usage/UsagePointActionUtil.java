/*
 * Caches, in a static field, the UsagePointActionEntityService home that LegacyEjbLookupUtil
 * returns, so later getLocalHome calls reuse it instead of repeating the lookup.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class UsagePointActionUtil {
	
	private static UsagePointActionEntityService cachedLocalHome = null;
	
	public static UsagePointActionEntityService getLocalHome() {
		// The lookup runs again on each call until it returns a non-null home.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(UsagePointActionEntityService.class);
		}
		return cachedLocalHome;
	}
}
