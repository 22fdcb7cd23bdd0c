/*
 * Describes one configurable setting: its id, texts, default, allowed values and the parser that
 * turns values into stored text. Defaults for password, multi-line and editor size let most
 * properties give only the core members.
 */
package dk.talnotia.eclub.properties;

import java.util.Collection;

/**
 * A configurable setting stored as text: its id, texts, default, allowed values and parser.
 *
 * @param <T> the value class
 */
public interface Property<T>
{
    /**
     * The id is the key a PropertyConfiguration stores text under, and BaseProperty compares
     * properties by it.
     */
    String getId();

    String getName();

    String getDescription();

    /**
     * Returned by PropertyConfiguration.getValue whenever no text is stored, without being parsed.
     */
    T getDefaultValue();

    PossibleValuesType getPossibleValuesType();

    /**
     * @return the values allowed, or null when any value the parser reads is allowed
     */
    Collection<T> getPossibleValues();

    /**
     * @throws PropertyValidationException when the value is not allowed
     */
    void validateValue( T value ) throws PropertyValidationException;

    PropertyParser<T> getParser();

    /**
     * @return whether the value is secret and edited hidden
     */
    default boolean isPassword()
    {
        return false;
    }

    /**
     * @return whether the value is edited in a box of several lines
     */
    default boolean isMultiline()
    {
        return false;
    }

    /**
     * @return the width of the value's editor, in pixels
     */
    default int getLength()
    {
        // Editor width for a property that does not say otherwise.
        return 200;
    }

    /**
     * @return the number of lines of a multi-line editor
     */
    default int getNumberOfLines()
    {
        return 1;
    }

    /**
     * @return the value as shown to users: its text form unless the property says otherwise
     */
    default String toDisplayString( T value, dk.talnotia.eclub.util.general.BundleHandle bundle )
    {
        // The bundle is not used here; a property that shows translated values can override this.
        // Null gives empty text without calling the parser.
        return value == null ? "" : getParser().format( value );
    }
}
