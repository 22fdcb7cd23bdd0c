/*
 * Passes property text through unchanged both ways, except that null is formatted as an empty
 * text.
 */
package dk.talnotia.eclub.properties;

/**
 * Texts as they are; null formats to an empty text.
 */
public class StringPropertyParser implements PropertyParser<String>
{
    @Override
    public String parse( String value )
    {
        // Nothing is trimmed, and null stays null, so a null value comes back from format as ""
        // and not as null.
        return value;
    }

    @Override
    public String format( String value )
    {
        return value == null ? "" : value;
    }
}
