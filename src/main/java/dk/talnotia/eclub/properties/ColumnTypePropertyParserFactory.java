/*
 * Chooses the PropertyParser for the cells of a report column from the column's type. Integer,
 * long, date, date-time, time and amount columns use the dedicated parsers. Number, double and
 * percentage columns share a locale-aware number parser that reads BigDecimal. Every other type
 * falls back to a parser that passes text through and writes values by toString.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.base.ColumnType;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * The parser that writes and reads the cells of a report column of a type.
 */
public final class ColumnTypePropertyParserFactory
{
    private ColumnTypePropertyParserFactory()
    {
    }

    /**
     * @param locale the locale numbers are written in
     * @return integers, longs, dates ("yyyy-MM-dd"), dates with times ("yyyy-MM-dd HH:mm"), times and
     *         amounts by their own parsers; other numbers (number, double, percentage) written in
     *         the locale without grouping; every other column (texts, resource texts, scopes,
     *         booleans, colours, ...) as the text of the value
     */
    public static PropertyParser<?> getParser( ColumnType type, Locale locale )
    {
        // A null locale falls back to the JVM default, so the same column may be written
        // differently on other machines.
        Locale l = locale == null ? Locale.getDefault() : locale;
        if ( type == ColumnType.INTEGER )
        {
            return new IntegerPropertyParser();
        }
        if ( type == ColumnType.LONG )
        {
            return new LongPropertyParser();
        }
        if ( type == ColumnType.SIMPLEDATE || type == ColumnType.DATE )
        {
            return new SimpleDatePropertyParser();
        }
        if ( type == ColumnType.SIMPLEDATETIME || type == ColumnType.DATE_AND_TIME )
        {
            // Both date-time column types get the same minute-precision pattern, so seconds are
            // not written.
            return new SimpleDateTimePropertyParser( "yyyy-MM-dd HH:mm" );
        }
        if ( type == ColumnType.SIMPLETIME )
        {
            return new TimePropertyParser();
        }
        if ( type == ColumnType.AMOUNT )
        {
            // Amounts are written without thousands grouping, so a cell holds "1234.50" and not
            // "1,234.50".
            return new AmountPropertyParser( l, false );
        }
        if ( type == ColumnType.NUMBER || type == ColumnType.DOUBLE || type == ColumnType.PERCENTAGE )
        {
            // Percentages are written as plain numbers, so 0.25 is "0.25" and not "25%".
            return new AnyNumberParser( l );
        }
        // The parser is typed Object because these columns hold values of many classes.
        return new TextParser();
    }

    /**
     * Writes any number (Integer, Double, BigDecimal, ...) in the locale without grouping; reads a
     * BigDecimal. A blank text is null.
     */
    private static final class AnyNumberParser implements PropertyParser<Object>
    {
        private final Locale locale;

        AnyNumberParser( Locale locale )
        {
            this.locale = locale;
        }

        private DecimalFormat newFormat()
        {
            // Up to ten fraction digits are written and trailing zeros are dropped: 2.50 becomes
            // "2.5", and the double 1/3 becomes "0.3333333333" (DecimalFormat rounds half even by
            // default).
            DecimalFormat format = new DecimalFormat( "0.##########", DecimalFormatSymbols.getInstance( this.locale ) );
            format.setParseBigDecimal( true );
            // Without grouping, a written number reads back with the same format, since parsing
            // with grouping off stops at a separator.
            format.setGroupingUsed( false );
            return format;
        }

        @Override
        public Object parse( String value ) throws PropertyParseException
        {
            if ( value == null || value.trim().isEmpty() )
            {
                return null;
            }
            String text = value.trim();
            ParsePosition position = new ParsePosition( 0 );
            Number number = newFormat().parse( text, position );
            // The whole trimmed text must be consumed, so "3.5 kg" is rejected instead of being
            // read as 3.5.
            if ( number == null || position.getIndex() != text.length() )
            {
                throw new PropertyParseException( "Not a number: '" + value + "'" );
            }
            // newFormat sets parseBigDecimal, so ordinary numbers come back as BigDecimal whatever
            // class was written.
            return (BigDecimal) number;
        }

        @Override
        public String format( Object value )
        {
            if ( value == null )
            {
                return "";
            }
            if ( value instanceof Number )
            {
                // A new format is made per call because DecimalFormat keeps state while working.
                return newFormat().format( value );
            }
            // A non-number in a numeric column is written by its own text rather than rejected.
            return value.toString();
        }
    }

    /**
     * Writes the text of any value; reads the text itself. Null is written as the empty text.
     */
    private static final class TextParser implements PropertyParser<Object>
    {
        @Override
        public Object parse( String value )
        {
            // Returns the text unchanged, including null and blank text, where the other parsers
            // turn blank into null.
            return value;
        }

        @Override
        public String format( Object value )
        {
            return value == null ? "" : value.toString();
        }
    }
}
