/*
 * Keeps its own static AccountingPeriodEntityService cache, filled through LegacyEjbLookupUtil on
 * the first getLocalHome call and reused later.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountingPeriodUtil {

	private static AccountingPeriodEntityService cachedLocalHome = null;

	public static AccountingPeriodEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccountingPeriodEntityService.class);
		}
		return cachedLocalHome;
	}
}
