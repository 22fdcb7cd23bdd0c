/*
 * Turns property text into a SimpleDateTime and back with one DateTimeFormatter built from the
 * pattern given at construction. Parsing trims the text first, and an empty result comes back as
 * null. Formatting uses the same pattern, so text written by format parses again with parse.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Dates with times written with a date-time pattern; a blank text is null.
 */
public class SimpleDateTimePropertyParser implements PropertyParser<SimpleDateTime>
{
    private final DateTimeFormatter formatter;

    public SimpleDateTimePropertyParser( String pattern )
    {
        // DateTimeFormatter.ofPattern throws IllegalArgumentException for a malformed pattern, so
        // a bad pattern fails when the parser is built, not on first use.
        this.formatter = DateTimeFormatter.ofPattern( pattern );
    }

    @Override
    public SimpleDateTime parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // LocalDateTime.parse needs both date and time fields, so a pattern that holds only a
            // date makes every non-blank value fail here.
            return new SimpleDateTime( LocalDateTime.parse( value.trim(), this.formatter ) );
        }
        catch ( DateTimeParseException e )
        {
            // The message quotes the value untrimmed, as it was given, and the parse error is kept
            // as the cause.
            throw new PropertyParseException( "Not a date and time: '" + value + "'", e );
        }
    }

    @Override
    public String format( SimpleDateTime value )
    {
        return value == null ? "" : this.formatter.format( value.getLocalDateTime() );
    }
}
