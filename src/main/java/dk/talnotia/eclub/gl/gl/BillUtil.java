/*
 * Looks up the BillEntityService once through LegacyEjbLookupUtil, keeps it in a static field, and
 * returns that same instance on later calls.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BillUtil {
	private static BillEntityService cachedLocalHome = null;
    
    public static BillEntityService getLocalHome()
    {
        if(cachedLocalHome == null)
        {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(BillEntityService.class);
        }
        return cachedLocalHome;                
    }
}
