/*
 * Gives static access to TemplateEntityService, doing the EJB lookup once and reusing the result
 * after that.
 */
package dk.talnotia.eclub.templates;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class TemplateUtil {

    private static TemplateEntityService cachedLocalHome = null;

    public static TemplateEntityService getLocalHome() {

        // Only the first call, or a call while the cache is still null, performs the lookup.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(TemplateEntityService.class);
        }

        return cachedLocalHome;
    }
}
