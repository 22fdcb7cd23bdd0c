/*
 * Accepts the scopes that the root contains, as decided by Scope.contains. A null root rejects
 * everything, and a global root accepts every non-null scope.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Accepts a scope and the scopes below it.
 */
public class ChildScopeFilter implements ScopeFilter
{
    private final Scope root;

    public ChildScopeFilter( Scope root )
    {
        this.root = root;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return this.root != null && this.root.contains( scope );
    }
}
