/*
 * Lazily looks up the EmployeeRoleEntityService once and keeps it in a static field; later calls
 * return the cached instance without another lookup.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class EmployeeRoleUtil {
	private static EmployeeRoleEntityService cachedLocalHome = null;

	/**
	 * Get the class EmployeeRoleEntityService.
	 * 
	 * @return EmployeeRoleEntityService
	 */
	public static EmployeeRoleEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(
					EmployeeRoleEntityService.class);
		}
		return cachedLocalHome;
	}

}
