/*
 * Declares the licence queries the program asks: boolean tests by scope, by center id or by
 * CenterKey, and check methods that throw LicenseException instead of answering false. Each check
 * method is the throwing counterpart of the matching test.
 */
package dk.talnotia.eclub.license;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

/**
 * Answers whether licences are held. A scope holds a licence when every center in it holds it
 * today; "in any center" asks for at least one.
 */
public interface LicenseResolver
{
    boolean isLicenseEnabled( LicenseType licenseType, Scope scope );

    boolean isLicenseEnabled( LicenseType licenseType, int center );

    boolean isLicenseEnabled( LicenseType licenseType, CenterKey center );

    /**
     * Unlike the scope form of isLicenseEnabled, one holding center is enough here.
     */
    boolean isLicenseEnabledInAnyCenter( LicenseType licenseType, Scope scope );

    /**
     * Every given type must be held; for the scope form, each type by every center of the scope.
     */
    boolean areLicensesEnabled( Collection<LicenseType> licenseTypes, Scope scope );

    boolean areLicensesEnabled( Collection<LicenseType> licenseTypes, int center );

    /**
     * @throws LicenseException when the scope does not hold the licence
     */
    void checkLicense( LicenseType licenseType, Scope scope );

    /**
     * @throws LicenseException when the center does not hold the licence
     */
    void checkLicense( LicenseType licenseType, int center );

    /**
     * @throws LicenseException when the center does not hold the licence
     */
    void checkLicense( LicenseType licenseType, CenterKey center );

    /**
     * @throws LicenseException when no center of the scope holds the licence
     */
    void checkLicenseInAnyCenter( LicenseType licenseType, Scope scope );
}
