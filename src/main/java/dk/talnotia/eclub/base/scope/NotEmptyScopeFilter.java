/*
 * Rejects null and scopes whose getAllChildCenters list is empty; a center lists itself, so
 * centers pass.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Accepts the scopes that have at least one center in or below them.
 */
public class NotEmptyScopeFilter implements ScopeFilter
{

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && !scope.getAllChildCenters().isEmpty();
    }
}
