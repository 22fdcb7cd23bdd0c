/*
 * Caches the CashCollectionServiceEntityService from a legacy EJB lookup in a static field; the
 * lookup runs again only while the cached value is null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashCollectionServiceUtil {

    private static CashCollectionServiceEntityService cachedLocalHome = null;

    public static CashCollectionServiceEntityService getLocalHome() {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashCollectionServiceEntityService.class);
        return cachedLocalHome;
    }
}
