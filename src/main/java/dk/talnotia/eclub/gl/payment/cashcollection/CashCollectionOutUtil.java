/*
 * Gives shared, lazily resolved access to the outgoing cash collection entity service.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class  CashCollectionOutUtil {
    private static CashCollectionOutEntityService cachedLocalHome = null;

    public static CashCollectionOutEntityService getLocalHome() {
        // The container lookup runs only while the cache is empty; every later call reuses the
        // stored service.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashCollectionOutEntityService.class);
        }
        return cachedLocalHome;
    }
}
