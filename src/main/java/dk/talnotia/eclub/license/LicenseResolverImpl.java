/*
 * Decides licences by asking the provider for a center's periods and testing whether any of them
 * covers the center's current day; every scope, center and collection query funnels into holds.
 * Scope queries walk the scope's child centers and require all or any of them. Center ids are
 * looked up through the global ScopeProvider, and the check methods call the matching test and
 * throw LicenseException with a readable message. Nothing is cached here, so each call asks the
 * provider again and works out today anew.
 */
package dk.talnotia.eclub.license;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;

/**
 * {@link LicenseResolver} over the licence periods a {@link LicenseProviderCache} gives: a center
 * holds a licence on a day when one of its periods of that type covers the day, counted in the
 * center's time zone.
 */
public class LicenseResolverImpl implements LicenseResolver
{
    private final LicenseProviderCache licenses;

    public LicenseResolverImpl( LicenseProviderCache licenses )
    {
        this.licenses = licenses;
    }

    /**
     * A null type or center, or a center with no periods of the type, holds nothing; otherwise the
     * first period that covers today answers true, so overlapping or duplicate periods change
     * nothing.
     */
    private boolean holds( LicenseType licenseType, CenterInfo center )
    {
        if ( licenseType == null || center == null )
        {
            return false;
        }
        List<LicensePeriodDTO> periods = this.licenses.getLicensePeriods( licenseType, center.getId() );
        if ( periods == null || periods.isEmpty() )
        {
            return false;
        }
        // Today is taken in the center's time zone when it has one, so near midnight it may differ
        // from the server's date; without a time zone, SimpleDate.getToday is given the center id.
        SimpleDate today = center.getTimeZone() != null ? SimpleDate.getToday( center.getTimeZone() ) : SimpleDate.getToday( center.getId() );
        for ( LicensePeriodDTO period : periods )
        {
            if ( period.covers( today ) )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isLicenseEnabled( LicenseType licenseType, Scope scope )
    {
        if ( scope == null )
        {
            return false;
        }
        Collection<CenterInfo> centers = scope.getAllChildCenters();
        // A scope with no centers holds no licence, although an all-of loop over nothing would
        // answer true; the first center that lacks the licence ends the walk.
        if ( centers.isEmpty() )
        {
            return false;
        }
        for ( CenterInfo center : centers )
        {
            if ( !holds( licenseType, center ) )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isLicenseEnabled( LicenseType licenseType, int center )
    {
        // A center id for which the global ScopeProvider gives no CenterInfo reaches holds as null
        // and answers false.
        return holds( licenseType, ScopeProvider.getGlobal().getCenter( center ) );
    }

    @Override
    public boolean isLicenseEnabled( LicenseType licenseType, CenterKey center )
    {
        // A null key answers false instead of failing.
        return center != null && isLicenseEnabled( licenseType, center.toInt() );
    }

    @Override
    public boolean isLicenseEnabledInAnyCenter( LicenseType licenseType, Scope scope )
    {
        if ( scope == null )
        {
            return false;
        }
        // A scope with no centers falls through the loop and answers false.
        for ( CenterInfo center : scope.getAllChildCenters() )
        {
            if ( holds( licenseType, center ) )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean areLicensesEnabled( Collection<LicenseType> licenseTypes, Scope scope )
    {
        // An empty collection answers true; the first type that is not held ends the loop.
        for ( LicenseType licenseType : licenseTypes )
        {
            if ( !isLicenseEnabled( licenseType, scope ) )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean areLicensesEnabled( Collection<LicenseType> licenseTypes, int center )
    {
        for ( LicenseType licenseType : licenseTypes )
        {
            if ( !isLicenseEnabled( licenseType, center ) )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void checkLicense( LicenseType licenseType, Scope scope )
    {
        if ( !isLicenseEnabled( licenseType, scope ) )
        {
            throw new LicenseException( licenseType, "License " + licenseType + " is not enabled in " + ( scope == null ? null : scope.getName() ) );
        }
    }

    @Override
    public void checkLicense( LicenseType licenseType, int center )
    {
        if ( !isLicenseEnabled( licenseType, center ) )
        {
            throw new LicenseException( licenseType, "License " + licenseType + " is not enabled in center " + center );
        }
    }

    @Override
    public void checkLicense( LicenseType licenseType, CenterKey center )
    {
        checkLicense( licenseType, center.toInt() );
    }

    @Override
    public void checkLicenseInAnyCenter( LicenseType licenseType, Scope scope )
    {
        if ( !isLicenseEnabledInAnyCenter( licenseType, scope ) )
        {
            throw new LicenseException( licenseType, "License " + licenseType + " is not enabled in any center of "
                + ( scope == null ? null : scope.getName() ) );
        }
    }
}
