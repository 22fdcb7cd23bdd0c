/*
 * Grouping that keeps a report's scope as its only group. getAllGroups gives just that scope, and
 * getGroup puts every center's data into it. Every instance equals every other, as equality uses
 * the class and the hash uses the fixed name.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.Collections;

/**
 * No grouping: all data of a report is summed up for the report's scope.
 */
public class NoneScopeGrouping implements ScopeGrouping
{
    private static final long serialVersionUID = 1L;

    public static final String NAME = "none";

    @Override
    public String getName()
    {
        return NAME;
    }

    @Override
    public boolean isValidFor( Scope scope )
    {
        // Valid for any scope, null included.
        return true;
    }

    @Override
    public Collection<? extends Scope> getAllGroups( Scope scope )
    {
        return Collections.singleton( scope );
    }

    @Override
    public Scope getGroup( Scope scope, CenterInfo center )
    {
        return scope;
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof NoneScopeGrouping;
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
