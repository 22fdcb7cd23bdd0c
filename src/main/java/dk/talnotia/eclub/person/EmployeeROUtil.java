/*
 * Looks up the employee entity service on first use and keeps it in a static field for later
 * calls.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class EmployeeROUtil {

    private static EmployeeEntityService cachedLocalHome = null;

    public static EmployeeEntityService getLocalHome() {
        if( cachedLocalHome == null ) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(EmployeeEntityService.class);
        }
        return cachedLocalHome;
    }
}
