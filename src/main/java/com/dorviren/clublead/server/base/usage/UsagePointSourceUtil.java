/*
 * Looks up the UsagePointSourceEntityService once and caches it in a static field for later calls.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class UsagePointSourceUtil
{
    private static UsagePointSourceEntityService cachedLocalHome = null;

    public static UsagePointSourceEntityService getLocalHome()
    {
        // A lookup that returns null leaves the cache empty, so the next call tries again.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(UsagePointSourceEntityService.class);
        }
        return cachedLocalHome;
    }
}
