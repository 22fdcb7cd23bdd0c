/*
 * Reads and writes a value that must be exactly one character.
 */
package dk.talnotia.eclub.properties;

/**
 * Single characters; an empty text is null.
 */
public class CharacterPropertyParser implements PropertyParser<Character>
{
    @Override
    public Character parse( String value ) throws PropertyParseException
    {
        // Unlike the other parsers this does not trim, so " " is the space character and "  " is
        // rejected.
        if ( value == null || value.isEmpty() )
        {
            return null;
        }
        if ( value.length() != 1 )
        {
            throw new PropertyParseException( "Not a single character: '" + value + "'" );
        }
        return value.charAt( 0 );
    }

    @Override
    public String format( Character value )
    {
        return value == null ? "" : value.toString();
    }
}
