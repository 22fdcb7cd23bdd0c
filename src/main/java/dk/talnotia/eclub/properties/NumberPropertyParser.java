/*
 * Converts BigDecimal values to and from text using the pattern of a given DecimalFormat and the
 * separators of a locale. Each call builds its own format from the stored pattern and locale.
 * Parsing trims the text and requires all of it to be read.
 */
package dk.talnotia.eclub.properties;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Decimal numbers written with a number pattern and the separators of a locale; a blank text is
 * null.
 */
public class NumberPropertyParser implements PropertyParser<BigDecimal>
{
    private final Locale locale;
    private final String pattern;

    public NumberPropertyParser( Locale locale, DecimalFormat format )
    {
        this.locale = locale;
        // Only the pattern is kept; the given format's symbols, rounding mode and other settings
        // are not. The format is read here, so a null format throws at construction.
        this.pattern = format.toPattern();
    }

    private DecimalFormat newFormat()
    {
        // The symbols come from the locale, so the pattern "#,##0.00" writes "1.234,50" for
        // Locale.GERMAN and "1,234.50" for Locale.ENGLISH.
        DecimalFormat format = new DecimalFormat( this.pattern, DecimalFormatSymbols.getInstance( this.locale ) );
        format.setParseBigDecimal( true );
        return format;
    }

    @Override
    public BigDecimal parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        String text = value.trim();
        ParsePosition position = new ParsePosition( 0 );
        Number number = newFormat().parse( text, position );
        // The position must reach the end, so trailing characters such as a unit make the text
        // invalid.
        if ( number == null || position.getIndex() != text.length() )
        {
            throw new PropertyParseException( "Not a number: '" + value + "'" );
        }
        return (BigDecimal) number;
    }

    @Override
    public String format( BigDecimal value )
    {
        return value == null ? "" : newFormat().format( value );
    }
}
