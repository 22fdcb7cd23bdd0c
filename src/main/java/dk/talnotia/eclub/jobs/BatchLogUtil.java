/*
 * Looks up the local BatchLogEntityService on first use and keeps it in a static field, so later
 * calls return the cached instance without a new lookup.
 */
package dk.talnotia.eclub.jobs;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BatchLogUtil {

    private static BatchLogEntityService cachedLocalHome = null;

    public static BatchLogEntityService getLocalHome() {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(BatchLogEntityService.class);
        return cachedLocalHome;
    }

}
