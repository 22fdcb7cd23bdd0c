/*
 * Looks up the journal entity service once and caches it in a static field for later calls.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashCollectionJournalEntryUtil {

    /**
     * Null until the first getLocalHome call.
     */
    private static CashCollectionJournalEntityService cachedLocalHome = null;

    public static CashCollectionJournalEntityService getLocalHome() {
        if (cachedLocalHome == null) {
           cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashCollectionJournalEntityService.class);
        }
        return cachedLocalHome;
    }
}
