/*
 * Holds the fixed list of groupings, NoneScopeGrouping then CenterScopeGrouping. Every lookup
 * scans this list in that order.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The scope groupings reports can use.
 */
public final class ScopeGroupingFactory
{
    /**
     * Arrays.asList gives a fixed-size list, and it is only read after class loading.
     */
    private static final List<ScopeGrouping> ALL = Arrays.<ScopeGrouping>asList( new NoneScopeGrouping(), new CenterScopeGrouping() );

    private ScopeGroupingFactory()
    {
    }

    public static Collection<ScopeGrouping> getAll()
    {
        // A copy, so callers may change the result without touching the shared list.
        return new ArrayList<>( ALL );
    }

    /**
     * @throws IllegalArgumentException when no grouping has the name
     */
    public static ScopeGrouping getByName( String name )
    {
        for ( ScopeGrouping grouping : ALL )
        {
            // The first grouping with an equal name wins. A null name matches none and ends in the
            // exception.
            if ( grouping.getName().equals( name ) )
            {
                return grouping;
            }
        }
        throw new IllegalArgumentException( "No scope grouping named " + name );
    }

    /**
     * @return the groupings reports over the scope can use
     */
    public static Collection<ScopeGrouping> getValid( Scope scope )
    {
        // Built fresh in the shared list's order, so it has the same order as getAll.
        List<ScopeGrouping> valid = new ArrayList<>();
        for ( ScopeGrouping grouping : ALL )
        {
            if ( grouping.isValidFor( scope ) )
            {
                valid.add( grouping );
            }
        }
        return valid;
    }
}
