/*
 * Combines filters so a scope must pass all of them. isValid tests one scope, and applyAll walks
 * down from each given scope through collect, stopping on each branch at the first scope that
 * passes. The shared LinkedHashSet keeps discovery order and stops a scope reached twice from
 * being kept again.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Applies scope filters to parts of the scope structure.
 */
public final class ScopeFilterUtil
{
    private ScopeFilterUtil()
    {
    }

    /**
     * Finds the highest scopes that pass every filter: each given scope that passes is kept; for one
     * that fails, its children are tried in the same way, down to the centers. Each scope is kept
     * once, in the order found.
     *
     * @return the scopes kept; all given scopes when there are no filters
     */
    public static Collection<Scope> applyAll( Collection<? extends ScopeFilter> filters, Collection<? extends Scope> scopes )
    {
        Set<Scope> result = new LinkedHashSet<>();
        for ( Scope scope : scopes )
        {
            collect( filters, scope, result );
        }
        // Copied into a new list, so the caller does not get the working set.
        return new ArrayList<>( result );
    }

    /**
     * @return whether the scope passes every filter
     */
    public static boolean isValid( Collection<? extends ScopeFilter> filters, Scope scope )
    {
        // With no filters the loop never runs and the result is true.
        for ( ScopeFilter filter : filters )
        {
            if ( !filter.isValid( scope ) )
            {
                return false;
            }
        }
        return true;
    }

    private static void collect( Collection<? extends ScopeFilter> filters, Scope scope, Set<Scope> result )
    {
        // A scope already kept passed the filters earlier, so its subtree was already covered and
        // is skipped too.
        if ( scope == null || result.contains( scope ) )
        {
            return;
        }
        if ( isValid( filters, scope ) )
        {
            result.add( scope );
            return;
        }
        // A failing scope with no children adds nothing, so a failing center is simply dropped.
        for ( Scope child : scope.getChildren() )
        {
            collect( filters, child, result );
        }
    }
}
