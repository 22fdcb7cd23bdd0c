/*
 * Looks up the report-usage entity service through the legacy EJB lookup helper on the first call
 * and returns that cached reference on every later call.
 */
package com.dorviren.clublead.server.reports;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ReportUsageUtil {
    private static ReportUsageEntityService cachedLocalHome = null;

    public static ReportUsageEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ReportUsageEntityService.class);
        }
        return cachedLocalHome;
    }
}
