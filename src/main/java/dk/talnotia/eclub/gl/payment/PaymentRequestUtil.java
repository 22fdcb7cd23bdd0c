/*
 * Looks up the payment request entity service on first use through the legacy lookup helper, then
 * returns that cached instance on later calls.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PaymentRequestUtil {

    private static PaymentRequestEntityService cachedLocalHome = null;

    public static PaymentRequestEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PaymentRequestEntityService.class);
        }
        return cachedLocalHome;
    }
}
