/*
 * Resolves the AccountEntityService with LegacyEjbLookupUtil on first use and returns that stored
 * reference from then on.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountUtil {

	private static AccountEntityService cachedLocalHome = null;

	public static AccountEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil
					.lookupHome(AccountEntityService.class);
		}
		return cachedLocalHome;
	}
}
