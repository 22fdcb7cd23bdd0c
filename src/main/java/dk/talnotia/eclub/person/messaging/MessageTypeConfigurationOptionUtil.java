/*
 * Caches the service found by LegacyEjbLookupUtil in a static field, so the lookup runs only while
 * that field is still null.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class MessageTypeConfigurationOptionUtil {
    private static MessageTypeConfigurationOptionEntityService cachedLocalHome = null;

    public static MessageTypeConfigurationOptionEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil
                    .lookupHome(MessageTypeConfigurationOptionEntityService.class);

        }
        return cachedLocalHome;
    }
}
