package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ProductAccountConfigurationUtil {

    /**
     * Cached Local Home.
     */
    private static ProductAccountConfigurationEntityService cachedLocalHome = null;

    /**
     * Homefactory call to get Local Home
     * 
     * @return ProductAccountConfigurationEntityService
     */
    public static ProductAccountConfigurationEntityService getLocalHome() {
        // Once the lookup returns non-null, the service is kept for the life of the class. Later
        // calls never look it up again.
        if (cachedLocalHome == null) {
            // - Look up and cache on first use
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ProductAccountConfigurationEntityService.class);
        }
        return cachedLocalHome;
    }
}
