/*
 * Fetches the AccountEntityService lazily: the first call does the lookup, and later calls reuse
 * the stored reference.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountROUtil {
	
	private static AccountEntityService cachedLocalHome= null;

	public static AccountEntityService getLocalHome() {
		if (cachedLocalHome==null){
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccountEntityService.class);
		}
        return cachedLocalHome;
	}
}
