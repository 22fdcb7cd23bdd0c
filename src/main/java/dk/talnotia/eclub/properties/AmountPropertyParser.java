/*
 * Converts amounts between text and BigDecimal with exactly two decimals. The format comes either
 * from a locale with optional thousands grouping or from a given NumberFormat. getFormat hands out
 * a fresh format on every call, and both parse and format go through it. Reading requires the
 * whole trimmed text to be a number, then rounds half up to two decimals.
 */
package dk.talnotia.eclub.properties;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Amounts with two decimals, written with the separators of a locale and, when asked for, with
 * grouping of thousands (or with a number format given); a blank text is null.
 */
public class AmountPropertyParser implements PropertyParser<BigDecimal>
{
    /**
     * Used only when no format is given; it supplies the decimal and grouping separators.
     */
    private final Locale locale;
    private final boolean grouping;
    private final NumberFormat format;

    public AmountPropertyParser()
    {
        this( Locale.ENGLISH, false );
    }

    public AmountPropertyParser( Locale locale, boolean grouping )
    {
        this.locale = locale;
        this.grouping = grouping;
        this.format = null;
    }

    /**
     * @param format the format amounts are written and read with (a copy is used each time); null
     *            for the English format without grouping, or for a subclass that gives its own
     *            {@link #getFormat()}
     */
    public AmountPropertyParser( NumberFormat format )
    {
        this.locale = Locale.ENGLISH;
        this.grouping = false;
        this.format = format == null ? null : (NumberFormat) format.clone();
    }

    /**
     * @return a new format for one use (formats are not thread-safe)
     */
    public NumberFormat getFormat()
    {
        // A given format is cloned for each use, so the stored one is never changed by parsing.
        if ( this.format != null )
        {
            return (NumberFormat) this.format.clone();
        }
        // With Locale.GERMAN and grouping the pattern writes 1234.5 as "1.234,50"; without
        // grouping in English it writes "1234.50".
        DecimalFormat decimalFormat = new DecimalFormat( this.grouping ? "#,##0.00" : "0.00", DecimalFormatSymbols.getInstance( this.locale ) );
        decimalFormat.setRoundingMode( RoundingMode.HALF_UP );
        return decimalFormat;
    }

    @Override
    public BigDecimal parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        String text = value.trim();
        NumberFormat numberFormat = getFormat();
        // Only a DecimalFormat can be made to return BigDecimal. Any other format may return Long
        // or Double, which the conversion below goes through toString to handle.
        if ( numberFormat instanceof DecimalFormat )
        {
            ( (DecimalFormat) numberFormat ).setParseBigDecimal( true );
        }
        ParsePosition position = new ParsePosition( 0 );
        Number number = numberFormat.parse( text, position );
        // NumberFormat.parse stops at the first character it cannot use, so the position must
        // reach the end. For "12.5x" it stops at index 4 of 5, and the text is rejected instead of
        // being read as 12.5.
        if ( number == null || position.getIndex() != text.length() )
        {
            throw new PropertyParseException( "Not an amount: '" + value + "'" );
        }
        // Going through toString keeps the decimal digits a Double prints instead of its exact
        // binary value.
        BigDecimal amount = number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal( number.toString() );
        // "12.345" reads as 12.345 and becomes 12.35, and "7" becomes 7.00.
        return amount.setScale( 2, RoundingMode.HALF_UP );
    }

    @Override
    public String format( BigDecimal value )
    {
        return value == null ? "" : getFormat().format( value );
    }
}
