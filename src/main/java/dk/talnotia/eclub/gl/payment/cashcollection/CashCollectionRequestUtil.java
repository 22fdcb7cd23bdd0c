/*
 * Caches the CashCollectionRequestEntityService from a legacy EJB lookup in a static field, so the
 * lookup runs only while the cached value is still null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashCollectionRequestUtil {

    private static CashCollectionRequestEntityService cachedLocalHome = null;

    public static CashCollectionRequestEntityService getLocalHome() {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashCollectionRequestEntityService.class);
        return cachedLocalHome;
    }
}
