/*
 * Accepts a scope when the parent's contains reports it, while the parent itself is decided by
 * includeSelf alone.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Accepts the scopes below a scope, and when asked the scope itself.
 */
public class SubScopeFilter implements ScopeFilter
{
    private final Scope parent;
    private final boolean includeSelf;

    public SubScopeFilter( Scope parent, boolean includeSelf )
    {
        this.parent = parent;
        this.includeSelf = includeSelf;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        if ( scope == null || this.parent == null )
        {
            return false;
        }
        // Tested before contains, so the parent passes or fails by includeSelf whatever contains
        // says of it.
        if ( scope.equals( this.parent ) )
        {
            return this.includeSelf;
        }
        return this.parent.contains( scope );
    }
}
