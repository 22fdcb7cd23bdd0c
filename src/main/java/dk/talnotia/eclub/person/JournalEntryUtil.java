/*
 * Looks up the JournalEntryEntityService once through the legacy EJB lookup and caches it in a
 * static field, so later calls reuse that instance.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class JournalEntryUtil {

    private static JournalEntryEntityService cachedLocalHome = null;

    public static JournalEntryEntityService getLocalHome() {
        if (JournalEntryUtil.cachedLocalHome == null) {
            JournalEntryUtil.cachedLocalHome = (JournalEntryEntityService) LegacyEjbLookupUtil.lookupHome((Class) JournalEntryEntityService.class);
        }
        return JournalEntryUtil.cachedLocalHome;
    }
}
