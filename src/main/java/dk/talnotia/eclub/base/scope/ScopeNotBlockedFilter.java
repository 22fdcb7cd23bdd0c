/*
 * Accepts every non-null scope whose isBlocked is false; null is always rejected.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Accepts the scopes that are not blocked.
 */
public class ScopeNotBlockedFilter implements ScopeFilter
{

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && !scope.isBlocked();
    }
}
