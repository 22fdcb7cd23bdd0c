package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PrivilegeUsageUtil {
	/**
	 * Cache for the local home interface.
	 */
	private static PrivilegeUsageEntityService cachedLocalHome = null;

	/**
	 * Returns an instance to the home interface.
	 */
	public static PrivilegeUsageEntityService getLocalHome() {		
		// The lookup happens once while the cache is empty; later calls return the same reference.
		if (cachedLocalHome == null) {
			// look up the home interface
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PrivilegeUsageEntityService.class);
		}
		
		return cachedLocalHome;
	}
}
