/*
 * Lists the properties something can be configured with, and derives the matching default
 * configuration from that list via PropertyConfiguration.getDefault.
 */
package dk.talnotia.eclub.base.props;

import java.util.Collection;

/**
 * Something configured through a set of properties.
 */
public interface PropertyHolder
{
    Collection<? extends Property<?>> getProperties();

    /**
     * @return a configuration holding the default value of each property
     */
    default PropertyConfiguration getDefaults()
    {
        return PropertyConfiguration.getDefault( this, null );
    }
}
