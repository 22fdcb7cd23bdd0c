/*
 * Looks up the ActivityGroupEntityService home through LegacyEjbLookupUtil on the first call and
 * hands back that same stored instance on later calls.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ActivityGroupUtil {
    private static ActivityGroupEntityService cachedLocalHome = null;

    public static ActivityGroupEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ActivityGroupEntityService.class);
        }
        return cachedLocalHome;
    }
}
