package dk.talnotia.eclub.properties;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Amounts with two decimals, written with the separators of a locale and, when asked for, with
 * grouping of thousands; a blank text is null.
 */
public class AmountPropertyParser implements PropertyParser<BigDecimal>
{
    private final Locale locale;
    private final boolean grouping;

    public AmountPropertyParser()
    {
        this( Locale.ENGLISH, false );
    }

    public AmountPropertyParser( Locale locale, boolean grouping )
    {
        this.locale = locale;
        this.grouping = grouping;
    }

    private DecimalFormat newFormat()
    {
        DecimalFormat format = new DecimalFormat( this.grouping ? "#,##0.00" : "0.00", DecimalFormatSymbols.getInstance( this.locale ) );
        format.setParseBigDecimal( true );
        format.setRoundingMode( RoundingMode.HALF_UP );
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
        if ( number == null || position.getIndex() != text.length() )
        {
            throw new PropertyParseException( "Not an amount: '" + value + "'" );
        }
        return ( (BigDecimal) number ).setScale( 2, RoundingMode.HALF_UP );
    }

    @Override
    public String format( BigDecimal value )
    {
        return value == null ? "" : newFormat().format( value );
    }
}
