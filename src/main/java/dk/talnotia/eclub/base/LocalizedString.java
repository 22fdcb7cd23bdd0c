/*
 * Immutable holder of one resource key; equals, hashCode and toString all use that key alone.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * A text given by its resource key.
 */
public final class LocalizedString implements Localizable, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String resourceKeyName;

    public LocalizedString( String resourceKeyName )
    {
        // The key must not be null, since equals and hashCode call methods on it.
        this.resourceKeyName = resourceKeyName;
    }

    @Override
    public String getResourceKeyName()
    {
        return this.resourceKeyName;
    }

    @Override
    public boolean equals( Object obj )
    {
        // Two instances are equal exactly when their keys are equal strings; instanceof also makes
        // a null argument unequal.
        return obj instanceof LocalizedString && this.resourceKeyName.equals( ( (LocalizedString) obj ).resourceKeyName );
    }

    @Override
    public int hashCode()
    {
        return this.resourceKeyName.hashCode();
    }

    @Override
    public String toString()
    {
        return this.resourceKeyName;
    }
}
