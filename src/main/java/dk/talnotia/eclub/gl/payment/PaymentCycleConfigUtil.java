package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Helper methods for accessing an
 * instance of the local part of the entity's home.
 */
public class PaymentCycleConfigUtil
{
    /**
     * The home is looked up on the first call and reused afterwards. A null lookup result leaves
     * the next call to look up again.
     */
    private static PaymentCycleConfigEntityService cachedLocalHome = null;

    public static PaymentCycleConfigEntityService getLocalHome()
    {
        if(cachedLocalHome == null)
        {
        	cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PaymentCycleConfigEntityService.class);
        }
        
        return cachedLocalHome;
    }
}
