/*
 * Caches, in a static field, the UsagePointEntityService home that LegacyEjbLookupUtil returns, so
 * later getLocalHome calls reuse it instead of repeating the lookup.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class UsagePointUtil {
	
	private static UsagePointEntityService cachedLocalHome = null;
	
	public static UsagePointEntityService getLocalHome() {
		// The lookup runs again on each call until it returns a non-null home.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(UsagePointEntityService.class);
		}
		return cachedLocalHome;
	}
}
