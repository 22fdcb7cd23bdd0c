/*
 * Looks up the incoming-file entity service on first use and then reuses the cached result.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashCollectionInUtil {

    /**
     * Null until the first getLocalHome call fills it.
     */
    private static CashCollectionInEntityService cachedLocalHome = null;

    public static CashCollectionInEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashCollectionInEntityService.class);
        }
        return cachedLocalHome;
    }

}
