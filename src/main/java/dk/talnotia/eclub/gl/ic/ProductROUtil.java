/*
 * Looks up the ProductEntityService bean on the first call and returns the same cached reference
 * afterwards.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ProductROUtil {

    private static ProductEntityService cachedLocalHome = null;

    public static ProductEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ProductEntityService.class);
        }
        return cachedLocalHome;
    }

}
