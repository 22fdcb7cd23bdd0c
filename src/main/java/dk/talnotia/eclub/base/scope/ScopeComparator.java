/*
 * Orders scopes for display by type level, then name, then id. Names are compared through
 * ScopeComparatorFactory.compareNames, so name order matches the factory's name comparator. The
 * class is Serializable, so it can be kept as the comparator of a serializable sorted collection.
 */
package dk.talnotia.eclub.base.scope;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders scopes from the top of the structure down: by scope type (global, tree, area, center),
 * then by name ignoring case, then by id. Null comes first.
 */
public class ScopeComparator implements Comparator<Scope>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public int compare( Scope s1, Scope s2 )
    {
        if ( s1 == s2 )
        {
            return 0;
        }
        if ( s1 == null )
        {
            return -1;
        }
        if ( s2 == null )
        {
            return 1;
        }
        int c = Integer.compare( s1.getScopeType().getLevel(), s2.getScopeType().getLevel() );
        if ( c != 0 )
        {
            return c;
        }
        c = ScopeComparatorFactory.compareNames( s1.getName(), s2.getName() );
        // The id breaks ties, so distinct scopes with the same type and name never compare as 0;
        // two centers named "Oslo" with ids 4 and 9 sort 4 first.
        return c != 0 ? c : Integer.compare( s1.getScopeId(), s2.getScopeId() );
    }
}
