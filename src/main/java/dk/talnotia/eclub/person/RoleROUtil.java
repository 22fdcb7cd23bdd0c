package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * A classes for looking up the RoleRO local home.
 */
public class RoleROUtil {

	/**
	 * Filled on the first call and reused afterwards. A null lookup result leaves it null, so the
	 * next call looks up again.
	 */
	private static RoleEntityService cachedLocalHome = null;

	/**
	 * Gets the cached local home or lookup it in jndi if it is null.
	 * 
	 * @return The local home
	 */
	public static RoleEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(RoleEntityService.class);
		}
		return cachedLocalHome;
	}
}
