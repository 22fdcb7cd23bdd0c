/*
 * Returns a PrivilegeGrantEntityService; the lookup runs on the first call and the result is kept
 * in a static field for all later calls.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PrivilegeGrantUtil {

    private static PrivilegeGrantEntityService cachedLocalHome = null;

    public static PrivilegeGrantEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PrivilegeGrantEntityService.class);
        }
        return cachedLocalHome;
    }
}
