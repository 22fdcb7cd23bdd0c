/*
 * Filters scopes by asking the license resolver whether the license type is enabled in any center
 * of the scope. A null scope is rejected without asking.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.license.LicenseResolver;

/**
 * Accepts the scopes in which at least one center holds a licence.
 */
public class LicenseScopeFilter implements ScopeFilter
{
    private final LicenseType licenseType;
    private final LicenseResolver licenseResolver;

    public LicenseScopeFilter( LicenseType licenseType, LicenseResolver licenseResolver )
    {
        this.licenseType = licenseType;
        this.licenseResolver = licenseResolver;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && this.licenseResolver.isLicenseEnabledInAnyCenter( this.licenseType, scope );
    }
}
