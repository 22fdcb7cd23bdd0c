/*
 * Caches the product entity service found by a legacy EJB lookup so that later calls skip the
 * lookup.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ProductUtil {

    // looked up once and cached
    @SuppressWarnings("deprecation")
	private static ProductEntityService cachedLocalHome = null;

    @SuppressWarnings("deprecation")
	public static ProductEntityService getLocalHome() {

        // A null lookup result leaves the cache empty, so the next call looks up again.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ProductEntityService.class);
        }
        return cachedLocalHome;

    }
}
