/*
 * Filters scopes down to a fixed set of centers, matched through the centers' own equals and
 * hashCode.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.HashSet;

/**
 * Accepts the given centers only.
 */
public class CenterScopeFilter implements ScopeFilter
{
    private final Collection<CenterInfo> centers;

    public CenterScopeFilter( Collection<CenterInfo> centers )
    {
        // The collection is copied into a hash set, so later changes to the caller's collection
        // are not seen by the filter.
        this.centers = new HashSet<>( centers );
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return scope instanceof CenterInfo && this.centers.contains( scope );
    }
}
