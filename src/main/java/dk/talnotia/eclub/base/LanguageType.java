/*
 * Pairs each language with a numeric id and a two-letter code, and maps either one back to its
 * constant by a linear scan over values(). getLocale turns the code into a Locale.
 */
package dk.talnotia.eclub.base;

import java.util.Locale;

/**
 * The languages texts can be shown in. The id is what is stored.
 */
public enum LanguageType implements Localizable
{
    ENGLISH( 1, "en" ),
    DANISH( 2, "da" ),
    SWEDISH( 3, "sv" ),
    NORWEGIAN( 4, "no" ),
    FINNISH( 5, "fi" ),
    GERMAN( 6, "de" ),
    FRENCH( 7, "fr" ),
    ARABIC( 8, "ar" );

    private final int id;
    private final String languageCode;

    LanguageType( int id, String languageCode )
    {
        this.id = id;
        this.languageCode = languageCode;
    }

    /**
     * @throws IllegalArgumentException when no language has the id
     */
    public static LanguageType get( int id )
    {
        // Scans all eight constants; ids 1 to 8 are each used once, so the first match is the only
        // one.
        for ( LanguageType type : values() )
        {
            if ( type.id == id )
            {
                return type;
            }
        }
        throw new IllegalArgumentException( "No language with id " + id );
    }

    /**
     * @param languageCode an ISO 639 code, e.g. "da"
     * @throws IllegalArgumentException when no language has the code
     */
    public static LanguageType getByLanguageCode( String languageCode )
    {
        for ( LanguageType type : values() )
        {
            // Case is ignored, so "DA" gives DANISH. A null code matches nothing, since
            // equalsIgnoreCase(null) is false, and ends in the exception below.
            if ( type.languageCode.equalsIgnoreCase( languageCode ) )
            {
                return type;
            }
        }
        throw new IllegalArgumentException( "No language with code " + languageCode );
    }

    public int getId()
    {
        return this.id;
    }

    public String getLanguageCode()
    {
        return this.languageCode;
    }

    public Locale getLocale()
    {
        // A new Locale on each call, with a language only and no country, e.g. new Locale("da")
        // for DANISH.
        return new Locale( this.languageCode );
    }

    @Override
    public String getResourceKeyName()
    {
        return "LanguageType." + name();
    }
}
