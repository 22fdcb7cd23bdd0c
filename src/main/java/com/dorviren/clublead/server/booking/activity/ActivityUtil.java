/*
 * Looks up the ActivityEntityService once through LegacyEjbLookupUtil and keeps it in a static
 * field for all later calls.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ActivityUtil {
	private static ActivityEntityService cachedLocalHome = null;

	public static ActivityEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ActivityEntityService.class);
		}
		return cachedLocalHome;
	}

}
