/*
 * Checks every center in or below a scope against one country. Null scopes and scopes without
 * centers are rejected before the loop starts.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.Objects;

/**
 * Accepts the scopes whose centers are all in one country, and that have centers.
 */
public class CountryScopeFilter implements ScopeFilter
{
    private final CountryInfo country;

    public CountryScopeFilter( CountryInfo country )
    {
        this.country = country;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        if ( scope == null )
        {
            return false;
        }
        Collection<CenterInfo> centers = scope.getAllChildCenters();
        if ( centers.isEmpty() )
        {
            return false;
        }
        for ( CenterInfo center : centers )
        {
            // Because Objects.equals is used, a null filter country accepts the scopes whose
            // centers all lack a country. The first mismatch ends the scan.
            if ( !Objects.equals( center.getCountryInfo(), this.country ) )
            {
                return false;
            }
        }
        return true;
    }
}
