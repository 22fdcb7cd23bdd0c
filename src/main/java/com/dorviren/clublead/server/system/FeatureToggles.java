package com.dorviren.clublead.server.system;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * An immutable list of {@link FeatureToggle} instances.
 * 
 * @see FeatureToggleStatusAcrossScopes
 */
public final class FeatureToggles implements Iterable<FeatureToggle>
{
    private final List<FeatureToggle> toggles;

    /**
     * Creates an instance of <code>FeatureToggles</code> from the provided list of toggles. The toggles are not
     * checked to belong to the same scope.
     * 
     * @param toggles
     */
    public FeatureToggles(List<FeatureToggle> toggles)
    {
        // The list is copied and keeps its order; a null list or a null toggle throws
        // NullPointerException.
        this.toggles = ImmutableList.copyOf(toggles);
    }

    @Override
    public Iterator<FeatureToggle> iterator()
    {
        // The iterator comes from the immutable copy, so remove() is not supported.
        return toggles.iterator();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FeatureToggles))
        {
            return false;
        }
        FeatureToggles other = (FeatureToggles)obj;
        // Equality is list equality, so the same toggles in another order are unequal.
        return Objects.equals(toggles, other.toggles);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(toggles);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).addValue(toggles).toString();
    }
}
