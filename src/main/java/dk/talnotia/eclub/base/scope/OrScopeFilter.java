/*
 * Combines filters with a logical or. The filters are asked in the given order, stopping at the
 * first that accepts; with no filters every scope is rejected.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Accepts the scopes any of its filters accepts.
 */
public class OrScopeFilter implements ScopeFilter
{
    private final List<ScopeFilter> filters;

    public OrScopeFilter( ScopeFilter... filters )
    {
        this( Arrays.asList( filters ) );
    }

    public OrScopeFilter( Collection<? extends ScopeFilter> filters )
    {
        // Copied, so later changes to the caller's collection do not change the filter.
        this.filters = new ArrayList<>( filters );
    }

    @Override
    public boolean isValid( Scope scope )
    {
        for ( ScopeFilter filter : this.filters )
        {
            if ( filter.isValid( scope ) )
            {
                return true;
            }
        }
        return false;
    }
}
