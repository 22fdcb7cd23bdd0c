/*
 * Keeps one PropertyConfiguration per part id, in insertion order. The methods either replace a
 * part's whole configuration or reach into it to set a single value. Looking up a part that has
 * none gives an empty configuration that is not stored, so only setValue(id, property, value)
 * creates and keeps a configuration on demand. Equality is the equality of the whole
 * id-to-configuration map.
 */
package dk.talnotia.eclub.base.props;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Property configurations of several configurable parts (e.g. plugins), by the part's id.
 */
public class MultiplePropertyConfiguration implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, PropertyConfiguration> configurations = new LinkedHashMap<>();

    public MultiplePropertyConfiguration()
    {
    }

    public static MultiplePropertyConfiguration of( String id, PropertyConfiguration configuration )
    {
        MultiplePropertyConfiguration result = new MultiplePropertyConfiguration();
        result.setPropertyConfiguration( id, configuration );
        return result;
    }

    /**
     * @return the configuration of the part, an empty one when none is stored
     */
    public PropertyConfiguration getPropertyConfiguration( String id )
    {
        PropertyConfiguration configuration = this.configurations.get( id );
        // The empty configuration is new on each call and is not put in the map, so values set on
        // it are lost unless it is passed to setPropertyConfiguration.
        return configuration != null ? configuration : new PropertyConfiguration();
    }

    public void setPropertyConfiguration( String id, PropertyConfiguration configuration )
    {
        // A null configuration is stored as given, so its id shows in getIds while
        // getPropertyConfiguration still answers with an empty one.
        this.configurations.put( id, configuration );
    }

    /**
     * Stores a value in the configuration of the part.
     */
    public <T> void setValue( String id, Property<T> property, T value )
    {
        // The part's configuration is created and stored on first use, so the value is kept even
        // when the part had none.
        PropertyConfiguration configuration = this.configurations.get( id );
        if ( configuration == null )
        {
            configuration = new PropertyConfiguration();
            this.configurations.put( id, configuration );
        }
        configuration.setValue( property, value );
    }

    public void setValue( String id, PropertyConfiguration configuration )
    {
        setPropertyConfiguration( id, configuration );
    }

    /**
     * @return the ids of the parts that have a configuration
     */
    public Set<String> getSectionKeys()
    {
        return getIds();
    }

    public Set<String> getIds()
    {
        // A read-only view of the live key set, so it also shows parts added later.
        return Collections.unmodifiableSet( this.configurations.keySet() );
    }

    public boolean isEmpty()
    {
        return this.configurations.isEmpty();
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof MultiplePropertyConfiguration
            && this.configurations.equals( ( (MultiplePropertyConfiguration) obj ).configurations );
    }

    @Override
    public int hashCode()
    {
        return this.configurations.hashCode();
    }
}
