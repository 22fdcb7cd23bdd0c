/*
 * Converts SimpleDate values to and from text using a stored pattern. Parsing trims the text and
 * passes it with the pattern to SimpleDate.parse. Formatting builds a new SimpleDateFormat each
 * time and writes the date that getDateForDisplay returns.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Dates written with a date pattern, "yyyy-MM-dd" unless another is given; a blank text is null.
 */
public class SimpleDatePropertyParser implements PropertyParser<SimpleDate>
{
    private final String pattern;

    public SimpleDatePropertyParser()
    {
        this( "yyyy-MM-dd" );
    }

    public SimpleDatePropertyParser( String pattern )
    {
        this.pattern = pattern;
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
            // A ParseException is rewrapped below with the expected pattern in the message.
            return SimpleDate.parse( value.trim(), this.pattern );
        }
        catch ( ParseException e )
        {
            throw new PropertyParseException( "Not a date of the form " + this.pattern + ": '" + value + "'", e );
        }
    }

    @Override
    public String format( SimpleDate value )
    {
        // A new SimpleDateFormat per call means a bad pattern is only detected here, where the
        // constructor throws IllegalArgumentException.
        return value == null ? "" : new SimpleDateFormat( this.pattern ).format( value.getDateForDisplay() );
    }
}
