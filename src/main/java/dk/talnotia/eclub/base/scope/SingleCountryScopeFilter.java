/*
 * Gathers the country of every center under the scope into a set and accepts the scope when
 * exactly one distinct country remains.
 */
package dk.talnotia.eclub.base.scope;

import java.util.HashSet;
import java.util.Set;

/**
 * Accepts the scopes whose centers are all in the same country, and that have centers.
 */
public class SingleCountryScopeFilter implements ScopeFilter
{

    @Override
    public boolean isValid( Scope scope )
    {
        if ( scope == null )
        {
            return false;
        }
        Set<CountryInfo> countries = new HashSet<>();
        for ( CenterInfo center : scope.getAllChildCenters() )
        {
            countries.add( center.getCountryInfo() );
        }
        // A scope with no centers gives size 0, and one spanning two countries gives size 2; both
        // are rejected.
        return countries.size() == 1;
    }
}
