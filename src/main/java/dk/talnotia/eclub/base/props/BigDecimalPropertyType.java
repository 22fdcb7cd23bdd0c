/*
 * Converts decimal values to and from text and describes them for an editor. parse trims the text,
 * reads a BigDecimal, forces the optional scale and then checks the optional minimum and maximum,
 * in that order. Any failure becomes PropertyParseException. format and the display form both use
 * toPlainString, so no exponent is written. The getters expose the scale and limits to editors.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A decimal number value, with an optional number of decimals and optional limits.
 */
public class BigDecimalPropertyType implements PropertyType<BigDecimal>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final BigDecimal defaultValue;
    /** The decimals an editor offers when the type sets no scale. */
    public static final int DEFAULT_EDITOR_SCALE = 2;

    private final Integer scale;
    private final BigDecimal minimum;
    private final BigDecimal maximum;

    public BigDecimalPropertyType()
    {
        this( null, null, null, null );
    }

    public BigDecimalPropertyType( BigDecimal defaultValue )
    {
        this( defaultValue, null, null, null );
    }

    /**
     * @param scale the number of decimals values are given with, or null for any
     */
    public BigDecimalPropertyType( BigDecimal defaultValue, Integer scale )
    {
        this( defaultValue, scale, null, null );
    }

    public BigDecimalPropertyType( BigDecimal defaultValue, Integer scale, BigDecimal minimum, BigDecimal maximum )
    {
        // Any of the four may be null: no default, any number of decimals, no lower or no upper
        // limit.
        this.defaultValue = defaultValue;
        this.scale = scale;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( BigDecimal value )
    {
        // toPlainString writes 1E+3 as "1000", so parse reads its own output back.
        return new PropertyValue( value == null ? "" : value.toPlainString() );
    }

    /**
     * @throws PropertyParseException when the text is not a number, has more decimals than the
     *             scale or lies outside the limits
     */
    @Override
    public BigDecimal parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            // A blank text reads as null, not as the default value.
            return null;
        }
        BigDecimal number;
        try
        {
            number = new BigDecimal( text.trim() );
        }
        catch ( NumberFormatException e )
        {
            throw new PropertyParseException( "Not a number: '" + text + "'", e );
        }
        if ( this.scale != null )
        {
            try
            {
                // setScale without a rounding mode never rounds. With scale 2, "1.5" becomes 1.50,
                // while "1.234" throws ArithmeticException, which is reported as too many
                // decimals.
                number = number.setScale( this.scale );
            }
            catch ( ArithmeticException e )
            {
                throw new PropertyParseException( number + " has more than " + this.scale + " decimals", e );
            }
        }
        // The limits are checked after scaling, with compareTo, so 1.0 and 1.00 count as equal.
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
    public BigDecimal getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( BigDecimal value, BundleHandle bundle )
    {
        return value == null ? "" : value.toPlainString();
    }

    /**
     * @return the number of decimals values are given with; when the type was made without a scale
     *         (any number of decimals is read), the editor's usual {@value #DEFAULT_EDITOR_SCALE}
     */
    public Integer getScale()
    {
        // For example a type made without a scale reads any number of decimals, yet reports 2
        // here.
        return this.scale == null ? DEFAULT_EDITOR_SCALE : this.scale;
    }

    public BigDecimal getMinimum()
    {
        return this.minimum;
    }

    /**
     * @return the least value the editor allows, or null for no lower limit
     */
    public BigDecimal getOverrideMinimumValue()
    {
        return this.minimum;
    }

    /**
     * @return the greatest value the editor allows, or null for no upper limit
     */
    public BigDecimal getOverrideMaximumValue()
    {
        return this.maximum;
    }

    public BigDecimal getMaximum()
    {
        return this.maximum;
    }
}
