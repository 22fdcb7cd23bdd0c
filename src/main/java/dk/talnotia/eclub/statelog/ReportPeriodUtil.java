/*
 * Looks up the ReportPeriodEntityService through LegacyEjbLookupUtil on first use and returns that
 * same reference on later calls.
 */
package dk.talnotia.eclub.statelog;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ReportPeriodUtil {

    private static ReportPeriodEntityService cachedLocalHome = null;
    
    public static ReportPeriodEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ReportPeriodEntityService.class);
        }
        return cachedLocalHome;
    }
}
