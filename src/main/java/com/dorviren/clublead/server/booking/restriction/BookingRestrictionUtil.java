/*
 * Looks up the booking restriction entity service through LegacyEjbLookupUtil on first use and
 * caches it in a static field.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BookingRestrictionUtil {
	
	private static BookingRestrictionEntityService cachedLocalHome = null;
	
	public static BookingRestrictionEntityService getLocalHome()
	{
		// Only the first call, or a call after a null lookup result, performs the lookup; later
		// calls return the cached reference.
		if (cachedLocalHome == null)
		{
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(BookingRestrictionEntityService.class);
		}
		return cachedLocalHome;
	}

}
