/*
 * Looks up the account receivable entity service the first time it is asked for and then returns
 * that cached reference on every later call.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountReceivableUtil {
    private static AccountReceivableEntityService cachedLocalHome = null;

    public static AccountReceivableEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccountReceivableEntityService.class);
        }
        return cachedLocalHome;
    }
}
