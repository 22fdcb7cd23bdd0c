/*
 * Describes one configurable setting: the id its value is stored under, its texts from a bundle,
 * its PropertyType for converting values, and the check a value must pass.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A configurable setting: its id, its type and the rules for its value.
 *
 * @param <T> the value class
 */
public interface Property<T>
{
    /**
     * @return the id the value is stored under
     */
    String getId();

    /**
     * Name and description are read through the given bundle handle;
     * PropertyConfiguration.toDisplayString uses the name for each line it writes.
     */
    String getName( BundleHandle bundleHandle );

    String getDescription( BundleHandle bundleHandle );

    /**
     * @return the type of the value; raw, so that a property walked as {@code Property<?>} can hand
     *         its type to a component of any value class (implementations return
     *         {@code PropertyType<T>})
     */
    @SuppressWarnings( "rawtypes" )
    PropertyType getType();

    /**
     * @throws PropertyValidationException when the value is not allowed
     */
    void validateValue( T value, BundleHandle bundleHandle ) throws PropertyValidationException;

    void setRequired( boolean required );

    /**
     * @return whether a value must be given when the property is first configured
     */
    boolean isInitialRequired();
}
