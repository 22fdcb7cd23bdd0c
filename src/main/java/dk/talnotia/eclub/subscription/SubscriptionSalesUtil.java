/*
 * Caches in a static field the SubscriptionSalesEntityService found through LegacyEjbLookupUtil,
 * so the lookup runs again only while the cached value is still null.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionSalesUtil {
    private static SubscriptionSalesEntityService cachedLocalHome = null;

    public static SubscriptionSalesEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionSalesEntityService.class);
        }
        return cachedLocalHome;
    }
}
