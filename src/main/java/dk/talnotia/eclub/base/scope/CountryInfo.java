/*
 * Value object for a country, identified only by its code. Equality, hash, ordering and toString
 * all use the id, so two instances with the same code but different names, locales or zones are
 * equal. The fields are final and are set once in the constructor.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.util.CountryCode;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A country that centers are placed in: its code, name, locale and default time zone.
 */
public class CountryInfo implements Nameable, Serializable, Comparable<CountryInfo>
{
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final Locale locale;
    private final TimeZone timeZone;

    /**
     * @param id the ISO 3166 code of the country, e.g. "DK"
     */
    public CountryInfo( String id, String name, Locale locale, TimeZone timeZone )
    {
        this.id = id;
        this.name = name;
        this.locale = locale;
        this.timeZone = timeZone;
    }

    /**
     * @return the ISO 3166 code of the country, e.g. "DK"
     */
    public String getId()
    {
        return this.id;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    public CountryCode getCountryCode()
    {
        // Nothing is cached; every call looks the code up again as a CountryCode external name.
        return CountryCode.getByExternalName( this.id );
    }

    public Locale getLocale()
    {
        return this.locale;
    }

    public TimeZone getTimeZone()
    {
        return this.timeZone;
    }

    @Override
    public int compareTo( CountryInfo o )
    {
        // Orders by code alone, so sorting gives alphabetical code order, e.g. "DE" before "DK". A
        // null id on either side throws NullPointerException.
        return this.id.compareTo( o.id );
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof CountryInfo && this.id.equals( ( (CountryInfo) obj ).id );
    }

    @Override
    public int hashCode()
    {
        return this.id.hashCode();
    }

    @Override
    public String toString()
    {
        return this.id;
    }
}
