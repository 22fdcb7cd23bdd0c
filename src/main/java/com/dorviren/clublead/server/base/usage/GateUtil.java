/*
 * Caches, in a static field, the GateEntityService home that LegacyEjbLookupUtil returns, so later
 * getLocalHome calls reuse it instead of repeating the lookup.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class GateUtil {
	
	private static GateEntityService cachedLocalHome = null;
	
	public static GateEntityService getLocalHome() {
		// The lookup runs again on each call until it returns a non-null home.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(GateEntityService.class);
		}
		return cachedLocalHome;
	}
}
