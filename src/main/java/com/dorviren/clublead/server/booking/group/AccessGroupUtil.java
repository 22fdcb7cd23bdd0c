/*
 * Gives lazy access to the AccessGroupEntityService through a static field that is filled on first
 * use.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccessGroupUtil
{
	private static AccessGroupEntityService cachedLocalHome = null;

	public static AccessGroupEntityService getLocalHome()
	{
		// The lookup runs only while the field is null, and later calls return the stored service.
		if (cachedLocalHome == null)
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccessGroupEntityService.class);
		return cachedLocalHome;
	}
}
