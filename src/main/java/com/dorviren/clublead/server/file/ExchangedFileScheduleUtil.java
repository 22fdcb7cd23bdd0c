/*
 * Looks up the schedule entity service on first use and keeps it in a static field for later
 * calls.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ExchangedFileScheduleUtil {
	private static ExchangedFileScheduleEntityService cachedLocalHome = null;

    public static ExchangedFileScheduleEntityService getLocalHome() {
        // A null lookup result is not cached, so the next call repeats the lookup.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ExchangedFileScheduleEntityService.class);
        }
        return cachedLocalHome;
    }
}
