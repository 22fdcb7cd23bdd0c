/*
 * Splits a report's scope into one group per center below it. getAllGroups lists those centers,
 * and getGroup puts each center's data into that center's own group. All instances are
 * interchangeable, because equality depends only on the class and the hash only on the fixed name.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;

/**
 * Groups a report's data per center; only for scopes above centers.
 */
public class CenterScopeGrouping implements ScopeGrouping
{
    private static final long serialVersionUID = 1L;

    public static final String NAME = "center";

    @Override
    public String getName()
    {
        return NAME;
    }

    @Override
    public boolean isValidFor( Scope scope )
    {
        // Rejects null and rejects a scope that is itself a center.
        return scope != null && scope.getScopeType() != ScopeType.CENTER;
    }

    @Override
    public Collection<? extends Scope> getAllGroups( Scope scope )
    {
        return scope.getAllChildCenters();
    }

    @Override
    public Scope getGroup( Scope scope, CenterInfo center )
    {
        return center;
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof CenterScopeGrouping;
    }

    @Override
    public int hashCode()
    {
        return NAME.hashCode();
    }

    @Override
    public String toString()
    {
        return NAME;
    }
}
