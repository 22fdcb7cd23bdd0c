/*
 * Looks up the local AddOnProductDefinitionEntityService once through LegacyEjbLookupUtil and
 * caches it statically. A null lookup result is not cached, so the next call retries.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AddOnProductDefinitionUtil {

    private static AddOnProductDefinitionEntityService cachedLocalHome = null;

    public static AddOnProductDefinitionEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AddOnProductDefinitionEntityService.class);
        }
        return cachedLocalHome;
    }

}
