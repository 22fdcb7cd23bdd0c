/*
 * Looks up the blocked period entity service through the legacy EJB lookup on first use and caches
 * it in a static field for later calls.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionBlockedPeriodUtil {

    private static SubscriptionBlockedPeriodEntityService cachedLocalHome = null;

    public static SubscriptionBlockedPeriodEntityService getLocalHome() {
        // A lookup happens only while the cache is null, so a null result is looked up again on
        // the next call.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionBlockedPeriodEntityService.class);
        }
        return cachedLocalHome;
    }

}
