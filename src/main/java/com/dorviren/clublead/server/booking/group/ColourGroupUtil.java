/*
 * Looks up the ColourGroupEntityService once and keeps it in a static field that every caller
 * shares.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ColourGroupUtil {
    private static ColourGroupEntityService cachedLocalHome = null;

    public static ColourGroupEntityService getLocalHome() {
        // The lookup runs whenever the field is still null, normally just on the first call.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ColourGroupEntityService.class);
        }
        return cachedLocalHome;
    }
}
