/*
 * Converts Long values to and from decimal text.
 */
package dk.talnotia.eclub.properties;

/**
 * Reads and writes long whole numbers in decimal; surrounding blanks are ignored and a blank text is null.
 */
public class LongPropertyParser implements PropertyParser<Long>
{
    @Override
    public Long parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        String text = value.trim();
        try
        {
            // A leading sign is accepted, but grouping, decimals and values outside long range
            // such as "9223372036854775808" throw NumberFormatException.
            return Long.valueOf( text );
        }
        catch ( NumberFormatException e )
        {
            // The message quotes the text as given, before trimming.
            throw new PropertyParseException( "Not a number: '" + value + "'", e );
        }
    }

    @Override
    public String format( Long value )
    {
        return value == null ? "" : value.toString();
    }
}
