/*
 * Looks up the AccountGroupEntityService on the first call and keeps the result in a static field
 * that every later call returns.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountGroupROUtil {

	private static AccountGroupEntityService cachedLocalHome = null;
	
	public static AccountGroupEntityService getLocalHome() {
        if (cachedLocalHome == null) {
             cachedLocalHome = LegacyEjbLookupUtil.lookupHome(AccountGroupEntityService.class);
        }
        return cachedLocalHome;
	}

}
