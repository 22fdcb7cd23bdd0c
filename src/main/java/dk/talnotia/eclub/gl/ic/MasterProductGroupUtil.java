/*
 * Looks up the master product group service on the first call, keeps it in a static field, and
 * returns that same instance on later calls.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class MasterProductGroupUtil {

    private static MasterProductGroupEntityService cachedLocalHome = null;

    public static MasterProductGroupEntityService getLocalHome() {
        // Null means no lookup has happened yet. If the lookup itself returns null, the next call
        // tries again.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(MasterProductGroupEntityService.class);
        }
        return cachedLocalHome;
    }

}
