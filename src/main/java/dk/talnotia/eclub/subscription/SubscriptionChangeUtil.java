/*
 * Gives lazy, static access to the subscription-change entity service.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionChangeUtil {

    private static SubscriptionChangeEntityService cachedLocalHome = null;

    public static SubscriptionChangeEntityService getLocalHome() {
        // The first call does the lookup, and later calls reuse the cached reference.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionChangeEntityService.class);
        }
        return cachedLocalHome;
    }
}
