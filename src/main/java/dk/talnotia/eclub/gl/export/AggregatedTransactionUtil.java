/*
 * Looks up the aggregated transaction entity service on the first call, keeps it in a static field
 * and returns that cached instance on later calls.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AggregatedTransactionUtil {

    private static AggregatedTransactionEntityService cachedLocalHome = null;

    public static AggregatedTransactionEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AggregatedTransactionEntityService.class);
        }
        return cachedLocalHome;
    }
}
