/*
 * Reads a time of day from trimmed property text and writes it back in 24-hour form; blank or null
 * text and a null time map to each other.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.time.SimpleTime;

/**
 * Times of day written "HH:mm"; a blank text is null.
 */
public class TimePropertyParser implements PropertyParser<SimpleTime>
{
    @Override
    public SimpleTime parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // The SimpleTime constructor checks the trimmed text and signals bad input with an
            // IllegalArgumentException.
            return new SimpleTime( value.trim() );
        }
        catch ( IllegalArgumentException e )
        {
            // The constructor's exception becomes the cause of the PropertyParseException, whose
            // message quotes the untrimmed text.
            throw new PropertyParseException( "Not a time: '" + value + "'", e );
        }
    }

    @Override
    public String format( SimpleTime value )
    {
        return value == null ? "" : value.to24HourString();
    }
}
