/*
 * Looks up the gift card entity home through the legacy EJB lookup on the first call, then returns
 * that cached instance.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class GiftCardUtil {
	private static GiftCardEntityService cachedLocalHome = null;

	public static GiftCardEntityService getLocalHome() {
		if (cachedLocalHome == null){
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(GiftCardEntityService.class);
		}

		return cachedLocalHome;
	}
}
