/*
 * Restricts a text to a fixed set of valid values. format writes the text, and parse accepts only
 * an exact match and returns the array's own string. Empty or missing text reads as null in either
 * direction.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * One of a fixed list of texts.
 */
public class SelectStringSinglePropertyType implements PropertyType<String>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String defaultValue;
    private final String[] validValues;

    public SelectStringSinglePropertyType( String defaultValue, String... validValues )
    {
        this.defaultValue = defaultValue;
        // The array is cloned here and in getValidValues, so neither the caller's array nor a
        // returned one can change the valid values.
        this.validValues = validValues.clone();
    }

    public String[] getValidValues()
    {
        return this.validValues.clone();
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( String value )
    {
        return new PropertyValue( value == null ? "" : value );
    }

    /**
     * @throws PropertyParseException when the text is none of the valid values
     */
    @Override
    public String parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.isEmpty() )
        {
            return null;
        }
        for ( String valid : this.validValues )
        {
            // Case-sensitive, with no trimming: "Yes" does not match "yes".
            if ( valid.equals( text ) )
            {
                return valid;
            }
        }
        throw new PropertyParseException( "Not one of the valid values: '" + text + "'" );
    }

    @Override
    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( String value, BundleHandle bundle )
    {
        return value == null ? "" : value;
    }
}
