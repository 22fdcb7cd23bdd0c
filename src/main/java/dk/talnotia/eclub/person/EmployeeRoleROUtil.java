/*
 * Gives callers one EmployeeRoleEntityService found by a legacy lookup and cached in a static
 * field after the first non-null result.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class EmployeeRoleROUtil {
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
