/*
 * Caches the subscription entity service in a static field.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Provides a lazily looked up and cached SubscriptionEntityService.
 */
public class SubscriptionUtil {
    private static SubscriptionEntityService cachedLocalHome = null;


    /**
     * The first call that finds the cache null looks the service up through LegacyEjbLookupUtil;
     * every later call returns the stored reference.
     */
    public static SubscriptionEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionEntityService.class);
        }
        return cachedLocalHome;
    }

}
