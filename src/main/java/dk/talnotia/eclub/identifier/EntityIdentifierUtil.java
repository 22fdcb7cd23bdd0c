/*
 * Looks up the local identifier entity service on the first call and reuses it from a static field
 * afterwards.
 */
package dk.talnotia.eclub.identifier;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class EntityIdentifierUtil {

    private static EntityIdentifierEntityService cachedLocalHome = null;

    public static EntityIdentifierEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(EntityIdentifierEntityService.class);
        }
        return cachedLocalHome;
    }
}
