/*
 * Accepts a non-null scope whose getScopeType is one of the given types, kept in a private copy
 * taken at construction.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Accepts the scopes of the given scope types.
 */
public class ScopeTypeScopeFilter implements ScopeFilter
{
    private final Collection<ScopeType> types;

    public ScopeTypeScopeFilter( ScopeType... types )
    {
        this( Arrays.asList( types ) );
    }

    public ScopeTypeScopeFilter( Collection<ScopeType> types )
    {
        this.types = new ArrayList<>( types );
    }

    @Override
    public boolean isValid( Scope scope )
    {
        // contains uses equals, which for ScopeType is identity, so it relies on the singleton
        // constants.
        return scope != null && this.types.contains( scope.getScopeType() );
    }
}
