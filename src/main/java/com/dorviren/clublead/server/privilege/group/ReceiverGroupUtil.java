/*
 * Looks up the receiver-group entity home once through LegacyEjbLookupUtil and reuses it on later
 * calls.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ReceiverGroupUtil {
    /**
     * Stays null until the first getLocalHome call performs the lookup.
     */
    private static ReceiverGroupEntityService cachedLocalHome = null;

    public static ReceiverGroupEntityService getLocalHome() {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ReceiverGroupEntityService.class);

        return cachedLocalHome;
    }
}
