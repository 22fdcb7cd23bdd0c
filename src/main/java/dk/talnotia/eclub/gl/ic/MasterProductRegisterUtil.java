/*
 * Looks up the local master product register service on the first call, keeps it in a static field
 * and returns that cached instance on every later call.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class MasterProductRegisterUtil {

    private static MasterProductRegisterEntityService cachedLocalHome = null;
    
    public static MasterProductRegisterEntityService getLocalHome() {
        if (cachedLocalHome==null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(MasterProductRegisterEntityService.class);
        return cachedLocalHome;
    }
        
}
