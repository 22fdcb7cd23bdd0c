/*
 * Converts values of one class between typed form and the text a configuration stores.
 */
package dk.talnotia.eclub.properties;

/**
 * Turns values into text and back.
 *
 * @param <T> the value class
 */
public interface PropertyParser<T>
{
    /**
     * @throws PropertyParseException when the text is not a value
     */
    T parse( String value ) throws PropertyParseException;

    String format( T value );
}
