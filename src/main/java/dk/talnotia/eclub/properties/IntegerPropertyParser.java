/*
 * Converts Integer values to and from decimal text.
 */
package dk.talnotia.eclub.properties;

/**
 * Reads and writes whole numbers in decimal; surrounding blanks are ignored and a blank text is null.
 */
public class IntegerPropertyParser implements PropertyParser<Integer>
{
    @Override
    public Integer parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        String text = value.trim();
        try
        {
            // A leading sign is accepted, but grouping, decimals and values outside int range such
            // as "2147483648" throw NumberFormatException.
            return Integer.valueOf( text );
        }
        catch ( NumberFormatException e )
        {
            // The message quotes the text as given, before trimming.
            throw new PropertyParseException( "Not a number: '" + value + "'", e );
        }
    }

    @Override
    public String format( Integer value )
    {
        return value == null ? "" : value.toString();
    }
}
