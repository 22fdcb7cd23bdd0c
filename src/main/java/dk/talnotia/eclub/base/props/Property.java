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

    String getName( BundleHandle bundleHandle );

    String getDescription( BundleHandle bundleHandle );

    PropertyType<T> getType();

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
