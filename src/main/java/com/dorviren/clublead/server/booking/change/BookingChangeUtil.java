/*
 * Looks up the BookingChangeEntityService home through LegacyEjbLookupUtil on the first call, then
 * returns that stored instance on every later call.
 */
package com.dorviren.clublead.server.booking.change;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BookingChangeUtil {
	private static BookingChangeEntityService cachedLocalHome = null;

	public static BookingChangeEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(BookingChangeEntityService.class);
		}
		return cachedLocalHome;
	}
}
