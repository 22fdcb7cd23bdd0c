/*
 * Looks up ErrorReportEntityService through LegacyEjbLookupUtil on the first getLocalHome call and
 * caches it in a static field, so later calls reuse that reference.
 */
package dk.talnotia.eclub.base.client.error;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Utility class for the error report package.
 *
 */
public class ErrorReportUtil {

    private static ErrorReportEntityService cachedLocalHome = null;

    public static ErrorReportEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ErrorReportEntityService.class);
        }
        return cachedLocalHome;
    }

}
