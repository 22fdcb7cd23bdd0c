/*
 * Looks up the local ClearingHouseEntityService on the first call and returns the same stored
 * reference on later calls.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ClearingHouseUtil {

    private static ClearingHouseEntityService cachedLocalHome = null;

    public static ClearingHouseEntityService getLocalHome()  {
        if (cachedLocalHome == null)  {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ClearingHouseEntityService.class) ;
        }
        return cachedLocalHome;
    }


}
