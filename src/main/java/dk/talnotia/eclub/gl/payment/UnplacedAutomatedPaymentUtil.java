/*
 * Lazily looks up the local unplaced automated payment service and caches it in a static field, so
 * later calls reuse the first result.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class UnplacedAutomatedPaymentUtil {

    private static UnplacedAutomatedPaymentEntityService cachedLocalHome = null;


    public static UnplacedAutomatedPaymentEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(UnplacedAutomatedPaymentEntityService.class);
        }
        return cachedLocalHome;
    }
}
