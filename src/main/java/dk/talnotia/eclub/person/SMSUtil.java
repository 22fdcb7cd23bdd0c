package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * A classes for looking up the SMS local home.
 */
public class SMSUtil {

	/**
	 * Filled on the first call and reused afterwards. A null lookup result is retried on the next
	 * call.
	 */
	private static SMSEntityService cachedLocalHome = null;

	/**
	 * Gets the cached local home or lookup it in jndi if it is null.
	 * 
	 * @return The local home
	 */
	public static SMSEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SMSEntityService.class);
		}
		return cachedLocalHome;
	}
}
