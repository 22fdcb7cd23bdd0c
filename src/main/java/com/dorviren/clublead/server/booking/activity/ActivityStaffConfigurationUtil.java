/*
 * Lazily looks up and keeps the staff configuration entity service in a static field, so repeated
 * calls reuse one lookup.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ActivityStaffConfigurationUtil {
	private static ActivityStaffConfigurationEntityService cachedLocalHome = null;
	
	public static ActivityStaffConfigurationEntityService getLocalHome() {
		// A null lookup result leaves the field null, so the next call looks it up again.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ActivityStaffConfigurationEntityService.class);
		}
		return cachedLocalHome;
	}
}
