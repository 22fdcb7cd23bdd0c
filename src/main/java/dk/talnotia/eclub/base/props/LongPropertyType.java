/*
 * Converts a Long to and from its decimal text and checks it against an optional lowest and
 * highest value when parsing. The limits apply only in parse, so format writes any value, and a
 * null limit leaves that side open. Blank text parses to null rather than failing.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A long whole number value within optional limits.
 */
public class LongPropertyType implements PropertyType<Long>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Both limits are inclusive: with minimum 1 and maximum 10, "1" and "10" parse while "0" and
     * "11" throw.
     */
    private final Long minimum;
    private final Long maximum;
    private final Long defaultValue;

    public LongPropertyType()
    {
        this( null, null, null );
    }

    public LongPropertyType( Long defaultValue )
    {
        this( null, null, defaultValue );
    }

    /**
     * @param minimum the least value allowed, or null
     * @param maximum the greatest value allowed, or null
     */
    public LongPropertyType( Long minimum, Long maximum, Long defaultValue )
    {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( Long value )
    {
        return new PropertyValue( value == null ? "" : value.toString() );
    }

    /**
     * @throws PropertyParseException when the text is not a number or lies outside the limits
     */
    @Override
    public Long parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        Long number;
        try
        {
            // The text is trimmed first, so " 42 " gives 42; a value past the range of long also
            // lands in the catch below.
            number = Long.valueOf( text.trim() );
        }
        catch ( NumberFormatException e )
        {
            throw new PropertyParseException( "Not a number: '" + text + "'", e );
        }
        // Checked after parsing so the message can show the number; a minimum above the maximum
        // makes every number fail one of the two checks.
        if ( this.minimum != null && number.compareTo( this.minimum ) < 0 )
        {
            throw new PropertyParseException( number + " is less than " + this.minimum );
        }
        if ( this.maximum != null && number.compareTo( this.maximum ) > 0 )
        {
            throw new PropertyParseException( number + " is greater than " + this.maximum );
        }
        return number;
    }

    @Override
    public Long getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( Long value, BundleHandle bundle )
    {
        return value == null ? "" : value.toString();
    }

    public Long getMinimum()
    {
        return this.minimum;
    }

    public Long getMaximum()
    {
        return this.maximum;
    }
}
