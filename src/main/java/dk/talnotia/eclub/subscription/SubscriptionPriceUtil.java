/*
 * Gives static access to the SubscriptionPriceEntityService by looking it up once through
 * LegacyEjbLookupUtil and caching the result.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionPriceUtil {

    private static SubscriptionPriceEntityService cachedLocalHome = null;

    public static SubscriptionPriceEntityService getLocalHome() {
        // A lookup runs only while the cache is null; after the first lookup succeeds, the cached
        // instance is returned for the life of the class.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionPriceEntityService.class);
        }
        return cachedLocalHome;
    }

}
