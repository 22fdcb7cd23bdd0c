/*
 * Looks up the implied-role service lazily and caches it in a static field for later calls.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ImpliedRoleUtil {
    
    private static ImpliedRoleEntityService cachedLocalHome = null;

    public static ImpliedRoleEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ImpliedRoleEntityService.class);
        }
        return cachedLocalHome;
    }

}
