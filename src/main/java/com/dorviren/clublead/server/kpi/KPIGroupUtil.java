/*
 * Looks up the KPI group entity service on first use and keeps it in a static field for later
 * calls.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class KPIGroupUtil
{
    private static KPIGroupEntityService cachedLocalHome = null;

    public static KPIGroupEntityService getLocalHome()
    {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(KPIGroupEntityService.class);

        return cachedLocalHome;
    }
}
