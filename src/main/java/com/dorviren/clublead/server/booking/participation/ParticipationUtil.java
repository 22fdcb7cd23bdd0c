/*
 * Looks up the participation entity home through the legacy EJB lookup and keeps it in a static
 * field for later calls.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ParticipationUtil
{
	private static ParticipationEntityService cachedLocalHome = null;

	public static ParticipationEntityService getLocalHome()
	{
		// The lookup runs only while nothing is cached, and afterwards the same instance is
		// returned.
		if (cachedLocalHome == null)
		{
			cachedLocalHome = LegacyEjbLookupUtil
					.lookupHome(ParticipationEntityService.class);
		}
		return cachedLocalHome;
	}
}
