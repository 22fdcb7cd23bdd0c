/*
 * Looks up the EmployeeEntityService on first use and caches it statically; a null lookup result
 * is retried on the next call.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class EmployeeUtil {
	private static EmployeeEntityService cachedLocalHome = null;

	/**
	 * Get the class EmployeeEntityService.
	 * 
	 * @return EmployeeEntityService
	 */
	public static EmployeeEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(EmployeeEntityService.class);
		}
		return cachedLocalHome;
	}

}
