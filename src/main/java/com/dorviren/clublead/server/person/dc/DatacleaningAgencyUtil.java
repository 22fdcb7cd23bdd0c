/*
 * Gives static access to the DatacleaningAgencyEntityService bean: the first call looks it up
 * through LegacyEjbLookupUtil, and later calls reuse the cached reference.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class DatacleaningAgencyUtil {

    private static DatacleaningAgencyEntityService cachedLocalHome = null;

    public static DatacleaningAgencyEntityService getLocalHome(  ) {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(  DatacleaningAgencyEntityService.class );
        }
        return cachedLocalHome;
    }
}
