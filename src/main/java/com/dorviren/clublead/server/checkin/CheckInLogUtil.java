/*
 * Looks up the check-in log entity service once through the legacy EJB lookup helper and keeps it
 * in a static field for reuse.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CheckInLogUtil {

    private static CheckInLogEntityService cachedLocalHome = null;

    public static CheckInLogEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CheckInLogEntityService.class);
        }
        return cachedLocalHome;
    }
}
