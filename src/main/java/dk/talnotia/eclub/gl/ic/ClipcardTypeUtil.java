/*
 * Looks up the ClipcardTypeEntityService home through LegacyEjbLookupUtil on the first call and
 * keeps it in a static field, so later calls reuse it.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ClipcardTypeUtil
{
    private static ClipcardTypeEntityService cachedLocalHome = null;

    public static ClipcardTypeEntityService getLocalHome()
    {
        if (cachedLocalHome == null)
        {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome( ClipcardTypeEntityService.class );
        }
        return cachedLocalHome;
    }
}
