/*
 * Gives static access to the MasterVATTypeEntityService, resolving it through the legacy EJB
 * lookup helper on first use and reusing that reference on later calls.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Utility class for lookup of MasterVATTypeEntityService.
 * */
public class MasterVATTypeUtil
{
    private static MasterVATTypeEntityService cachedLocalHome = null;
    
    /** Look up (once) and return MasterVATTypeEntityService */
    public static MasterVATTypeEntityService getLocalHome()
    {
	// If the lookup returns null, null is stored, so the next call performs the lookup again.
	if (cachedLocalHome == null)
	{
	    cachedLocalHome = lookupLocalHome();
	}
	return cachedLocalHome;
    }
    
    private static MasterVATTypeEntityService lookupLocalHome()
    {
        return LegacyEjbLookupUtil.lookupHome(MasterVATTypeEntityService.class);
    }
}
