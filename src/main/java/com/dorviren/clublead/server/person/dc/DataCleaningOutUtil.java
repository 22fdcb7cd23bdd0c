/*
 * Gives static access to the DataCleaningOutEntityService bean: the first call looks it up through
 * LegacyEjbLookupUtil, and the cached reference serves later calls.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class DataCleaningOutUtil {

    private static DataCleaningOutEntityService cachedLocalHome = null;

    public static DataCleaningOutEntityService getLocalHome(  ) {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(  DataCleaningOutEntityService.class );
        }
        return cachedLocalHome;
    }
}
