/*
 * Looks up the local incoming-record service on the first call and then returns the cached
 * instance. A null result leaves the cache empty, so the next call looks it up again.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class DataCleaningInUtil {

	private static DataCleaningInEntityService cachedLocalHome = null;

	public static DataCleaningInEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(DataCleaningInEntityService.class);
		}
		return cachedLocalHome;
	}

}
