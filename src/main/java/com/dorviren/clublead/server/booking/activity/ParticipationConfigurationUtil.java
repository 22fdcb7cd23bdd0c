/*
 * Looks up the local participation configuration service on the first call and caches it in a
 * static field, so later calls return that same reference.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ParticipationConfigurationUtil {
	
	private static ParticipationConfigurationEntityService cachedLocalHome = null;
	
	public static ParticipationConfigurationEntityService getLocalHome() {
		if ( cachedLocalHome == null ) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome( ParticipationConfigurationEntityService.class );
		}
		return cachedLocalHome;
	}

}
