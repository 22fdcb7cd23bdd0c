/*
 * Looks up the cash register entity service through the legacy EJB lookup and keeps it in a static
 * field.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Static lookup methods for EJB's
 */
public class CashRegisterUtil {

    /**
     * Stays null until the first getLocalHome call fills it, and later calls reuse it.
     */
    private static CashRegisterEntityService cachedLocalHome = null;

    public static CashRegisterEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashRegisterEntityService.class);
        }
        return cachedLocalHome;
    }
}
