package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Lookup utility for the ClearingHouseCreditor
 */
public class ClearingHouseCreditorUtil {

    private static ClearingHouseCreditorEntityService cachedLocalHome = null;
    
    /** Retrieves the ClearingHouseCreditorEntityService, caching it after the first lookup
    * @return the service
    */
    public static ClearingHouseCreditorEntityService getLocalHome() {
        // The check is not synchronized, so concurrent first calls may each do the lookup; the
        // last one stored is kept.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ClearingHouseCreditorEntityService.class);
        }
        return cachedLocalHome;
    }
}
