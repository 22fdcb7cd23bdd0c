/*
 * Looks up the ExtractParameterEntityService home on the first call and keeps it in a static
 * field, so later calls reuse that instance.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ExtractParameterUtil {

    private static ExtractParameterEntityService cachedLocalHome = null;

    public static ExtractParameterEntityService getLocalHome() { 
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ExtractParameterEntityService.class);
		}
		return cachedLocalHome;
    }

}
