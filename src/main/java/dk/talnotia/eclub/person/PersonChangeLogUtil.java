/*
 * Looks up the PersonChangeLog entity service the first time it is needed, then returns the
 * instance kept in a static field on later calls.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Utility class for accessing PersonChangeLog entities
 */
public class PersonChangeLogUtil {

    private static PersonChangeLogEntityService cachedLocalHome = null;

    public static PersonChangeLogEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PersonChangeLogEntityService.class);
        }
        return cachedLocalHome;
    }

}
