/*
 * Returns the specification entity service, looked up through the legacy EJB utility on first use
 * and cached statically; a null result is retried next call.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PaymentRequestSpecificationUtil {
    private static PaymentRequestSpecificationEntityService cachedLocalHome = null;

    public static PaymentRequestSpecificationEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PaymentRequestSpecificationEntityService.class);
        }

        return cachedLocalHome;
    }

}
