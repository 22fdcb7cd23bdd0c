/*
 * Looks up PaymentAgreementEntityService once through the legacy EJB lookup and keeps it in a
 * static field. Later calls reuse that cached reference.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PaymentAgreementUtil {
	private static PaymentAgreementEntityService cachedLocalHome = null;
	public static PaymentAgreementEntityService getLocalHome() {
		if(cachedLocalHome == null)
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PaymentAgreementEntityService.class);
		return cachedLocalHome;
	}
}
