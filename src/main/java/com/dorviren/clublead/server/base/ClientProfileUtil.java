/*
 * Looks up the ClientProfileEntityService home through LegacyEjbLookupUtil on first use and keeps
 * it in a static field that later calls return.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ClientProfileUtil {

	private static ClientProfileEntityService cachedLocalHome = null;

	public static ClientProfileEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ClientProfileEntityService.class);

		}
		return cachedLocalHome;
	}

}
