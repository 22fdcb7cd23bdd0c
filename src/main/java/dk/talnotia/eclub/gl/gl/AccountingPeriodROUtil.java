/*
 * Looks up AccountingPeriodEntityService through LegacyEjbLookupUtil on the first call, then
 * returns that cached instance afterwards.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountingPeriodROUtil {

	private static AccountingPeriodEntityService cachedLocalHome = null;

	public static AccountingPeriodEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccountingPeriodEntityService.class);
		}
		return cachedLocalHome;
	}
}
