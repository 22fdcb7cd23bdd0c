/*
 * Looks up the AccessPrivilegeEntityService home through LegacyEjbLookupUtil on the first request,
 * then returns that static reference on later calls.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccessPrivilegeUtil {

	private static AccessPrivilegeEntityService cachedLocalHome = null;

	static public AccessPrivilegeEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccessPrivilegeEntityService.class);
		}
		return cachedLocalHome;
	}
}
