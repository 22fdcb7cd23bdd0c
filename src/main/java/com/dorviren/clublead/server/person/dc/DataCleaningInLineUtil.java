/*
 * Looks up the local line entity service on the first call and returns the cached instance after
 * that. A null lookup result is not cached, so the next call tries the lookup again.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class DataCleaningInLineUtil {

	private static DataCleaningInLineEntityService cachedLocalHome = null;

	public static DataCleaningInLineEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(DataCleaningInLineEntityService.class);
		}
		return cachedLocalHome;
	}

}
