/*
 * Lazily resolves the payment account entity service through the legacy EJB lookup on the first
 * call and caches it in a static field for every later call.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PaymentAccountUtil
{
	private static PaymentAccountEntityService cachedLocalHome = null;

	
	public static PaymentAccountEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PaymentAccountEntityService.class);
		}
		return cachedLocalHome;
	}
}
