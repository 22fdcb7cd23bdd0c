/*
 * A static field holds the service after the first getLocalHome call, so only a null field
 * triggers a lookup through the legacy EJB helper.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/** Looks up and caches the local MessageEntityService. */
public class MessageUtil {
	
	private static MessageEntityService cachedLocalHome = null;
	
	public static MessageEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(MessageEntityService.class);
		}
		
		return cachedLocalHome;
	}
}
