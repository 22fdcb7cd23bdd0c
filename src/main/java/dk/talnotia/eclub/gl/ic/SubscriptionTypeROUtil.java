/*
 * Looks up the subscription type entity service on the first call and keeps it in a static field
 * for later calls.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionTypeROUtil {

	// Cached Home
	private static SubscriptionTypeEntityService cachedLocalHome = null;


	public static SubscriptionTypeEntityService getLocalHome() {

		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionTypeEntityService.class);
		}

		return cachedLocalHome;

	}


}
