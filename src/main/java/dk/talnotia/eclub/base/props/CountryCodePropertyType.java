/*
 * Turns a country code into the text of a property value and back through CountryCode's external
 * name. Blank or missing text and a null country stand for each other, so an unset property
 * round-trips as empty text; any other text must name a known code. The default value is fixed at
 * construction and may be null.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A country, stored as its ISO 3166-1 alpha-2 code (e.g. "DK").
 */
public class CountryCodePropertyType implements PropertyType<CountryCode>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final CountryCode defaultValue;

    public CountryCodePropertyType()
    {
        this( null );
    }

    public CountryCodePropertyType( CountryCode defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( CountryCode value )
    {
        return new PropertyValue( value == null ? "" : value.getExternalName() );
    }

    /**
     * @throws PropertyParseException when the text is not a known country code
     */
    @Override
    public CountryCode parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        // The lookup gets the trimmed text, so " DK " is read as DK; a null result means no known
        // code matched.
        CountryCode code = CountryCode.getByExternalName( text.trim() );
        if ( code == null )
        {
            throw new PropertyParseException( "Not a country code: '" + text + "'" );
        }
        return code;
    }

    @Override
    public CountryCode getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( CountryCode value, BundleHandle bundle )
    {
        return value == null ? "" : value.getExternalName();
    }
}
