/*
 * Looks up the BillLineEntityService once through LegacyEjbLookupUtil, keeps it in a static field,
 * and returns that same instance on later calls.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BillLineUtil {
	private static BillLineEntityService cachedLocalHome = null;
    
    public static BillLineEntityService getLocalHome()
    {
        if(cachedLocalHome == null)
        {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(BillLineEntityService.class);
        }
        return cachedLocalHome;                
    }
}
