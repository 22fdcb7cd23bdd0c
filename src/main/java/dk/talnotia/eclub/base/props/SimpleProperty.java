/*
 * Holds a property's id, type, required flag and optional binding configurator, and validates by
 * checking for null against the required flag. The flag can be changed after construction, while
 * the original setting is kept for isInitialRequired. Identity is the id alone, for equality,
 * hashing and toString.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A {@link Property} given by its id and type. Its name and description are the texts of the keys
 * "&lt;id&gt;" and "&lt;id&gt;.description" in the bundle; a required property rejects null.
 *
 * @param <T> the value class
 */
public class SimpleProperty<T> implements Property<T>, ConfigurableByProperties, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String id;
    private final PropertyType<T> type;
    private boolean required;
    /**
     * Keeps the constructor's required flag, so it remains known after setRequired has changed the
     * current one.
     */
    private final boolean initialRequired;
    private final PropertyBindingConfigurator<T> bindingConfigurator;

    public SimpleProperty( String id, PropertyType<T> type, boolean required )
    {
        this( id, type, required, null );
    }

    public SimpleProperty( String id, PropertyType<T> type, boolean required, PropertyBindingConfigurator<T> bindingConfigurator )
    {
        this.id = id;
        this.type = type;
        this.required = required;
        this.initialRequired = required;
        this.bindingConfigurator = bindingConfigurator;
    }

    @Override
    public String getId()
    {
        return this.id;
    }

    @Override
    public String getName( BundleHandle bundleHandle )
    {
        return bundleHandle.getText( this.id );
    }

    @Override
    public String getDescription( BundleHandle bundleHandle )
    {
        String key = this.id + ".description";
        // Returns null rather than failing when the bundle has no description key.
        return bundleHandle.containsKey( key ) ? bundleHandle.getText( key ) : null;
    }

    @Override
    public PropertyType<T> getType()
    {
        return this.type;
    }

    public boolean isRequired()
    {
        return this.required;
    }

    @Override
    public void validateValue( T value, BundleHandle bundleHandle ) throws PropertyValidationException
    {
        // Only null fails: a non-null value passes whatever its content, and an optional property
        // accepts null.
        if ( this.required && value == null )
        {
            // Names the property by its bundle name when a bundle is given, otherwise by its id.
            throw new PropertyValidationException( "A value is required for "
                + ( bundleHandle == null ? this.id : getName( bundleHandle ) ) );
        }
    }

    @Override
    public void setRequired( boolean required )
    {
        this.required = required;
    }

    @Override
    public boolean isInitialRequired()
    {
        return this.initialRequired;
    }

    @Override
    public PropertyBindingConfigurator<T> getPropertyBindingConfigurator()
    {
        return this.bindingConfigurator;
    }

    @Override
    public boolean equals( Object obj )
    {
        // Two properties with the same id are equal even when their types or subclasses differ, as
        // long as both are SimpleProperty instances.
        return obj instanceof SimpleProperty && this.id.equals( ( (SimpleProperty<?>) obj ).id );
    }

    @Override
    public int hashCode()
    {
        return this.id.hashCode();
    }

    @Override
    public String toString()
    {
        return this.id;
    }
}
