/*
 * Looks up the local change-log service once and caches it in a static field for later calls.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AgreementChangeLogUtil
{
    private static AgreementChangeLogEntityService cachedLocalHome = null;

    public static AgreementChangeLogEntityService getLocalHome()
    {
        // The check has no locking, so simultaneous first calls may each perform the lookup.
        if (cachedLocalHome == null)
        {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AgreementChangeLogEntityService.class);
        }
        return cachedLocalHome;
    }

}
