/*
 * Looks up the privilege set entity service home on first use and keeps it in a static field, so
 * later calls return the same instance.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PrivilegeSetUtil {
    private static PrivilegeSetEntityService cachedLocalHome = null;

    public static PrivilegeSetEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PrivilegeSetEntityService.class);
        }
        return cachedLocalHome;
    }
}
