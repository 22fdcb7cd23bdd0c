/*
 * Looks up the clipcard entity service through the legacy EJB lookup helper on first use and keeps
 * it in a static field, so later calls return the same reference without another lookup.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Helps fetch the local service of the entity
 */
public class ClipcardUtil {

    private static ClipcardEntityService cachedLocalHome = null;

    public static ClipcardEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ClipcardEntityService.class);
        }
        return cachedLocalHome;
    }
}
