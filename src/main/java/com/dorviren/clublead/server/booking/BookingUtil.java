/*
 * Looks up the booking entity service on first use and caches it in a static field;
 * BookingPrivilegeTargetService.load goes through this method.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BookingUtil {

    private static BookingEntityService cachedLocalHome = null;

    public static BookingEntityService getLocalHome() {
        // The lookup runs only while the cached field is still null.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(BookingEntityService.class);
        }

        return cachedLocalHome;
    }
}
