/*
 * Gives static access to the DataCleaningOutLineEntityService bean: the first call looks it up
 * through LegacyEjbLookupUtil, and later calls reuse the cached reference.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class DataCleaningOutLineUtil {

    private static DataCleaningOutLineEntityService cachedLocalHome = null;

    public static DataCleaningOutLineEntityService getLocalHome(  ) {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(  DataCleaningOutLineEntityService.class );
        }
        return cachedLocalHome;
    }
}
