/*
 * Hands out one process-wide AttendEntityService, which is looked up on the first call and reused
 * on later calls.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AttendUtil {
    private static AttendEntityService cachedLocalHome = null;

    // -----------------------------------------------------------------------------------------------------------------
    // Getters
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Returns the cached AttendEntityService, looking it up on first use
     */
    public static AttendEntityService getLocalHome() {
        // The field is null only until the first successful lookup; once it is set, later calls
        // skip the lookup.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AttendEntityService.class);
        }
        return cachedLocalHome;
    }
}
