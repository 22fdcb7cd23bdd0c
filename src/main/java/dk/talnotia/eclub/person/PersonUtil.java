/*
 * Looks up the person entity service through the legacy EJB lookup on first use and caches it in a
 * static field for later calls.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PersonUtil {
    
    private static PersonEntityService cachedLocalHome = null;
    
    public static PersonEntityService getLocalHome() {
        
        if (cachedLocalHome == null) {
            
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PersonEntityService.class);
            
        }
        
        return cachedLocalHome;
        
    }
    
}
