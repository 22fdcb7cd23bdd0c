/*
 * Looks up the SubscriptionAddonEntityService through the legacy EJB lookup helper on first use
 * and returns the same stored reference afterwards.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionAddonUtil {
    private static SubscriptionAddonEntityService cachedLocalHome = null;

    public static SubscriptionAddonEntityService getLocalHome() {
        // The check has no locking, so concurrent first calls can each run the lookup; a null
        // result is not kept and leads to another lookup on the next call.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionAddonEntityService.class);
        }
        return cachedLocalHome;
    }
}
