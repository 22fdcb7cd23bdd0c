/*
 * Looks up the change-log entity service once through the legacy EJB lookup. Later calls return
 * the cached reference from the static field.
 */
package dk.talnotia.eclub.base.change;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ChangeLogUtil {
    
    private static ChangeLogEntityService cachedLocalHome = null;
    
    public static ChangeLogEntityService getLocalHome() {
        if(cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ChangeLogEntityService.class);
        }
        return cachedLocalHome;
    }
    
}
