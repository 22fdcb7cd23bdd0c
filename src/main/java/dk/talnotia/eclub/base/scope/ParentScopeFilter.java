/*
 * Accepts a scope when it contains the lowest scope, so the global scope passes whenever lowest is
 * set. Null on either side rejects.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Accepts a scope and the scopes above it.
 */
public class ParentScopeFilter implements ScopeFilter
{
    private final Scope lowest;

    public ParentScopeFilter( Scope lowest )
    {
        this.lowest = lowest;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && this.lowest != null && scope.contains( this.lowest );
    }
}
