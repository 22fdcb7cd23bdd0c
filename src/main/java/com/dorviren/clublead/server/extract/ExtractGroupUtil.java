/*
 * Looks up the extract group service once and caches it in a static field, so later calls skip the
 * lookup.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ExtractGroupUtil {
	private static ExtractGroupEntityService cachedLocalHome = null;

	public static ExtractGroupEntityService getLocalHome() {
		if ( cachedLocalHome == null) 
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ExtractGroupEntityService.class);
		return cachedLocalHome;
	}
}
