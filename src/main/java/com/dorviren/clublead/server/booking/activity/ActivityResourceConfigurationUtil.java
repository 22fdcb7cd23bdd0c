/*
 * Lazily looks up and keeps the resource configuration entity service in a static field, so
 * repeated calls reuse one lookup.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ActivityResourceConfigurationUtil {
	private static ActivityResourceConfigurationEntityService cachedLocalHome = null;
	
	public static ActivityResourceConfigurationEntityService getLocalHome() {
		// A null lookup result leaves the field null, so the next call looks it up again.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ActivityResourceConfigurationEntityService.class);
		}
		return cachedLocalHome;
	}
}
