/*
 * Looks up the ResourceGroupEntityService home through LegacyEjbLookupUtil on the first call and
 * hands back that same stored instance on later calls.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ResourceGroupUtil {
    private static ResourceGroupEntityService cachedLocalHome = null;

    public static ResourceGroupEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ResourceGroupEntityService.class);
        }
        return cachedLocalHome;
    }
}
