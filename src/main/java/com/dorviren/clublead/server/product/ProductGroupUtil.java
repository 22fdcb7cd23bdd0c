/*
 * Looks up the ProductGroupEntityService through LegacyEjbLookupUtil on the first call and caches
 * it in its own static field, separate from the cache in ProductGroupROUtil.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ProductGroupUtil {

    private static ProductGroupEntityService cachedLocalHome = null;

    public static ProductGroupEntityService getLocalHome() {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ProductGroupEntityService.class);
        return cachedLocalHome;
    }

}
