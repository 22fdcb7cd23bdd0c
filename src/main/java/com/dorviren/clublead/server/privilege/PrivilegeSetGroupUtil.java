/*
 * Returns the PrivilegeSetGroupEntityService home. It is looked up through LegacyEjbLookupUtil on
 * the first call, and the stored reference is reused on later calls.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PrivilegeSetGroupUtil {
	
	private static PrivilegeSetGroupEntityService cachedLocalHome = null;
	
	
	public static PrivilegeSetGroupEntityService getLocalHome() {

		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PrivilegeSetGroupEntityService.class);
		}

		return cachedLocalHome;

	}

}
