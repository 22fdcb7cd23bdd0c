/*
 * Looks up the KPI field entity service lazily on the first call and caches it in a static field
 * for later calls.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class KpiFieldUtil {
	private static KpiFieldEntityService cachedLocalHome = null;

	public static KpiFieldEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(KpiFieldEntityService.class);
		}

		return cachedLocalHome;
	}
}
