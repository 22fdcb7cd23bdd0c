/*
 * Looks up the ExtractEntityService home once through LegacyEjbLookupUtil and caches it in an
 * unsynchronized static field for later calls.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ExtractUtil {

    private static ExtractEntityService cachedLocalHome = null;
    
    public static ExtractEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ExtractEntityService.class);
        }
        
        return cachedLocalHome;
    }

}
