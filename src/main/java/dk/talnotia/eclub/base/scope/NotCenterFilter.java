/*
 * Rejects null and any scope equal to the given center. With a null center, every non-null scope
 * passes.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Accepts every scope but one center.
 */
public class NotCenterFilter implements ScopeFilter
{
    private final CenterInfo center;

    public NotCenterFilter( CenterInfo center )
    {
        this.center = center;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && !scope.equals( this.center );
    }
}
