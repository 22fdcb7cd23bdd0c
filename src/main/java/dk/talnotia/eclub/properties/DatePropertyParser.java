/*
 * Converts SimpleDate values to and from text using one DateFormat, which is either given or built
 * from the default pattern. Parsing trims the text and passes it to SimpleDate.parse. Formatting
 * clones the format and writes the date that getDateForDisplay returns.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.DateFormat;
import java.text.ParseException;

/**
 * Dates written in a given date format; a blank text is null.
 */
public class DatePropertyParser implements PropertyParser<SimpleDate>
{
    /** The pattern of the parser made without a format. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /**
     * The format is kept for the life of the parser and is passed to SimpleDate.parse as is.
     */
    private final DateFormat format;

    /**
     * Dates written {@value #DEFAULT_PATTERN}.
     */
    public DatePropertyParser()
    {
        // A format built on the JVM's default locale and time zone.
        this( new java.text.SimpleDateFormat( DEFAULT_PATTERN ) );
    }

    public DatePropertyParser( DateFormat format )
    {
        this.format = format;
    }

    @Override
    public SimpleDate parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // A ParseException from SimpleDate is wrapped below so that callers see the unchecked
            // PropertyParseException.
            return SimpleDate.parse( value.trim(), this.format );
        }
        catch ( ParseException e )
        {
            throw new PropertyParseException( "Not a date: '" + value + "'", e );
        }
    }

    @Override
    public String format( SimpleDate value )
    {
        if ( value == null )
        {
            return "";
        }
        // DateFormat is not thread-safe, so each call formats with its own copy
        return ( (DateFormat) this.format.clone() ).format( value.getDateForDisplay() );
    }
}
