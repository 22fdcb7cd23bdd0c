/*
 * Converts whole numbers to and from property text, checking them against an optional least and
 * greatest value. parse trims the text, reads it with Integer.valueOf and then checks the limits,
 * turning each failure into a PropertyParseException; blank text yields null. Instances never
 * change: each with method builds a new type that copies the other two settings, so calls can be
 * chained from a shared base such as NULL_DEFAULT_VALUE.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A whole number value within optional limits.
 */
public class IntegerPropertyType implements PropertyType<Integer>, Serializable
{
    private static final long serialVersionUID = 1L;

    /** Without limits and without a default value. */
    public static final IntegerPropertyType NULL_DEFAULT_VALUE = new IntegerPropertyType();

    /**
     * A null limit leaves that side open; limits are inclusive, so with minimum 1 and maximum 10
     * both "1" and "10" pass while "11" fails.
     */
    private final Integer minimum;
    private final Integer maximum;
    private final Integer defaultValue;

    public IntegerPropertyType()
    {
        this( null, null, null );
    }

    public IntegerPropertyType( Integer defaultValue )
    {
        this( null, null, defaultValue );
    }

    /**
     * @param minimum the least value allowed, or null
     * @param maximum the greatest value allowed, or null
     */
    public IntegerPropertyType( Integer minimum, Integer maximum, Integer defaultValue )
    {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
    }

    /**
     * @return a type with the same limits and the given default value
     */
    public IntegerPropertyType withDefaultValue( int defaultValue )
    {
        // Returns a new type and leaves this one unchanged; the int argument is boxed, so the
        // result always has a default.
        return new IntegerPropertyType( this.minimum, this.maximum, defaultValue );
    }

    /**
     * @return a type with the given greatest value and this type's minimum and default value
     */
    public IntegerPropertyType withMaximum( int maximum )
    {
        return new IntegerPropertyType( this.minimum, maximum, this.defaultValue );
    }

    /**
     * @return a type with the given least value and this type's maximum and default value
     */
    public IntegerPropertyType withMinimum( int minimum )
    {
        return new IntegerPropertyType( minimum, this.maximum, this.defaultValue );
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( Integer value )
    {
        // Null is written as empty text, which parse reads back as null.
        return new PropertyValue( value == null ? "" : value.toString() );
    }

    /**
     * @throws PropertyParseException when the text is not a number or lies outside the limits
     */
    @Override
    public Integer parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        Integer number;
        try
        {
            // Integer.valueOf accepts a leading sign such as "+5" but rejects text beyond the int
            // range, such as "3000000000", which the catch turns into a parse error.
            number = Integer.valueOf( text.trim() );
        }
        catch ( NumberFormatException e )
        {
            throw new PropertyParseException( "Not a number: '" + text + "'", e );
        }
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
    public Integer getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( Integer value, BundleHandle bundle )
    {
        return value == null ? "" : value.toString();
    }

    public Integer getMinimum()
    {
        return this.minimum;
    }

    public Integer getMaximum()
    {
        return this.maximum;
    }
}
