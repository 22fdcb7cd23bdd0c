/*
 * Looks up the license change-log content entity service through the legacy lookup helper and
 * keeps it in a static field, so later calls reuse it and a new lookup happens only while the
 * field is still null.
 */
package com.dorviren.clublead.server.license;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class LicenseChangeLogContentUtil {

	private static LicenseChangeLogContentEntityService cachedLocalHome = null;
	
	public static LicenseChangeLogContentEntityService getLocalHome() {
		if(cachedLocalHome == null){
			cachedLocalHome = (LicenseChangeLogContentEntityService)LegacyEjbLookupUtil.lookupHome(LicenseChangeLogContentEntityService.class);
		}
		return cachedLocalHome;
	}
}
