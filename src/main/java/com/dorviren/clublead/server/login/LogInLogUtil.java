/*
 * Looks up the LogInLogEntityService home through LegacyEjbLookupUtil on first use and keeps it in
 * a static field for every later call.
 */
package com.dorviren.clublead.server.login;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class LogInLogUtil
{
	private static LogInLogEntityService cachedLocalHome = null;

	public static LogInLogEntityService getLocalHome()
	{
		if (cachedLocalHome == null)
		{
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(LogInLogEntityService.class);
		}
		return cachedLocalHome;
	}
}
