package dk.talnotia.eclub.license;

import dk.talnotia.eclub.base.LicenseType;

import java.util.List;

/**
 * Gives the licence periods a center holds.
 */
@FunctionalInterface
public interface LicenseProviderCache
{
    /**
     * @return the center's periods of the licence type; null or empty when it holds none
     */
    List<LicensePeriodDTO> getLicensePeriods( LicenseType licenseType, int center );
}
