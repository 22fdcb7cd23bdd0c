/*
 * Looks up the zip code entity service lazily on first use and returns the cached reference on
 * later calls.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ZipCodeUtil {

    private static ZipCodeEntityService cachedLocalHome = null;

    public static ZipCodeEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ZipCodeEntityService.class);
        }

        return cachedLocalHome;
    }
}
