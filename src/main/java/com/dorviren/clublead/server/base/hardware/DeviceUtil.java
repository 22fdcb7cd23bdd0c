/*
 * Caches, in a static field, the DeviceEntityService home that LegacyEjbLookupUtil returns, so
 * later getLocalHome calls reuse it instead of repeating the lookup.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class DeviceUtil {
	
	private static DeviceEntityService cachedLocalHome = null;
	
	public static DeviceEntityService getLocalHome() {
		// The lookup runs again on each call until it returns a non-null home.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(DeviceEntityService.class);
		}
		return cachedLocalHome;
	}
}
