/*
 * Looks up VATTypeEntityService through the legacy EJB lookup on first use and caches it
 * statically. A null result is retried on the next call.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class VATTypeUtil {

    private static VATTypeEntityService cachedLocalHome = null;

    public static VATTypeEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil
                    .lookupHome(VATTypeEntityService.class);
        }
        return cachedLocalHome;
    }

}
