/*
 * Gives the properties that something is configured through.
 */
package dk.talnotia.eclub.properties;

import java.util.Collection;

/**
 * Something configured through a set of properties.
 */
public interface PropertyHolder
{
    Collection<? extends Property<?>> getProperties();
}
