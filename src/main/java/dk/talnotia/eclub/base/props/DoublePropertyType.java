/*
 * Converts floating point numbers to and from property text and keeps them finite and within an
 * optional least and greatest value. parse trims the text, reads it with Double.valueOf, rejects
 * NaN and infinities, then checks the limits; each failure becomes a PropertyParseException. Blank
 * text yields null, and format writes null as empty text. The limits and the default are final and
 * fixed by the constructors.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A floating point number within optional limits.
 */
public class DoublePropertyType implements PropertyType<Double>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * A null limit leaves that side open; both limits are inclusive, since only values strictly
     * beyond them fail.
     */
    private final Double minimum;
    private final Double maximum;
    private final Double defaultValue;

    public DoublePropertyType()
    {
        this( null, null, null );
    }

    public DoublePropertyType( Double defaultValue )
    {
        this( null, null, defaultValue );
    }

    /**
     * @param minimum the least value allowed, or null
     * @param maximum the greatest value allowed, or null
     */
    public DoublePropertyType( Double minimum, Double maximum, Double defaultValue )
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
    public PropertyValue format( Double value )
    {
        return new PropertyValue( value == null ? "" : value.toString() );
    }

    /**
     * @throws PropertyParseException when the text is not a finite number or lies outside the limits
     */
    @Override
    public Double parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        Double number;
        try
        {
            // Trimming first lets " 2.5 " read as 2.5.
            number = Double.valueOf( text.trim() );
        }
        catch ( NumberFormatException e )
        {
            throw new PropertyParseException( "Not a number: '" + text + "'", e );
        }
        // Double.valueOf accepts the texts "NaN" and "Infinity", so they get past the catch above
        // and are refused here.
        if ( number.isNaN() || number.isInfinite() )
        {
            throw new PropertyParseException( "Not a finite number: '" + text + "'" );
        }
        // compareTo orders -0.0 below 0.0, so with a minimum of 0.0 the text "-0" is rejected
        // while "0" passes.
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
    public Double getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( Double value, BundleHandle bundle )
    {
        return value == null ? "" : value.toString();
    }

    public Double getMinimum()
    {
        return this.minimum;
    }

    public Double getMaximum()
    {
        return this.maximum;
    }
}
