/*
 * Accepts a scope only when it is one of a fixed set. The set is copied into a hash set at
 * construction, so later changes to the given collection do not reach the filter.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.HashSet;

/**
 * Accepts the scopes of a list.
 */
public class ScopeListFilter implements ScopeFilter
{
    private final Collection<? extends Scope> scopes;

    public ScopeListFilter( Collection<? extends Scope> scopes )
    {
        // Matching uses the scopes' equals and hashCode, and duplicates collapse.
        this.scopes = new HashSet<>( scopes );
    }

    public ScopeListFilter( ScopeList scopes )
    {
        this( scopes.getAll() );
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && this.scopes.contains( scope );
    }
}
