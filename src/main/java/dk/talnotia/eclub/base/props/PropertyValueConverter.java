/*
 * Declares only the storage half of PropertyType: whether values are documents or text, and
 * conversion between a value and its PropertyValue, with no default or display text.
 */
package dk.talnotia.eclub.base.props;

/**
 * Converts values to and from their stored form.
 *
 * @param <T> the value class
 */
public interface PropertyValueConverter<T>
{
    /**
     * @return true when values are stored as documents rather than as text
     */
    boolean useDocument();

    PropertyValue format( T value );

    /**
     * @throws PropertyParseException when the stored form is not a value
     */
    T parse( PropertyValue value ) throws PropertyParseException;
}
