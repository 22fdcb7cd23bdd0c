/*
 * Resolves a center key to a locale through the current global structure. It fails with an
 * exception instead of returning null.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.Locale;

/**
 * The locale of a center's country, from the current scope structure.
 */
public class DefaultLocaleProvider implements LocaleProvider
{
    /**
     * @throws IllegalArgumentException when the center is unknown or has no locale
     */
    @Override
    public Locale getLocale( CenterKey centerKey )
    {
        CenterInfo center = ScopeProvider.getGlobal().getCenter( centerKey );
        // An unknown key and a center without a locale both end in the same exception, with the
        // key in its message.
        if ( center == null || center.getLocale() == null )
        {
            throw new IllegalArgumentException( "No locale known for center " + centerKey );
        }
        return center.getLocale();
    }
}
