/*
 * Finds the AccountGroupEntityService through LegacyEjbLookupUtil once, then hands back the same
 * cached reference on each later call.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountGroupUtil {

    private static AccountGroupEntityService cachedLocalHome = null;
    
    
    public static AccountGroupEntityService getLocalHome() {
     if (cachedLocalHome == null) {
         cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccountGroupEntityService.class);
     }
     return cachedLocalHome;
    }

}
