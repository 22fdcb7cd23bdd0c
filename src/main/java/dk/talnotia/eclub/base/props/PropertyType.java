/*
 * Defines what each property type supplies: whether its stored form is a document or text,
 * conversion both ways between a value and a PropertyValue, a default value, and a display text
 * that may use a resource bundle.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * The kind of value of a {@link Property}: how it is stored, read back and shown.
 *
 * @param <T> the value class
 */
public interface PropertyType<T>
{
    /**
     * @return true when values are stored as documents rather than as text
     */
    boolean useDocument();

    PropertyValue format( T value );

    /**
     * @throws PropertyParseException when the stored form is not a value of this type
     */
    T parse( PropertyValue value ) throws PropertyParseException;

    /**
     * @return the value a property of this type has when none is configured
     */
    T getDefaultValue();

    String toDisplayString( T value, BundleHandle bundle );

    /**
     * @return the kinds of data column a value of this type can be read from in a data import; by
     *         default text columns only, as every type reads its stored text form
     */
    default java.util.List<dk.talnotia.eclub.base.ColumnType> getAcceptableColumnTypes()
    {
        // Returns an immutable one-element list; a type that can be read from other column kinds
        // overrides this.
        return java.util.Collections.singletonList( dk.talnotia.eclub.base.ColumnType.STRING );
    }
}
