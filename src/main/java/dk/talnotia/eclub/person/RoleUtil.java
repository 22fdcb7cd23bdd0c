package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * A classes for looking up the roleRO local home.
 */
public class RoleUtil {

	/**
	 * Filled on the first call and reused afterwards. A null lookup result is retried on the next
	 * call.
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
