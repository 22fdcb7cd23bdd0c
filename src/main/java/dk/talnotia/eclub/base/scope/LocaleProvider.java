/*
 * One lookup, from a center key to that center's locale.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.Locale;

/**
 * Gives the locale of a center.
 */
public interface LocaleProvider
{
    Locale getLocale( CenterKey centerKey );
}
