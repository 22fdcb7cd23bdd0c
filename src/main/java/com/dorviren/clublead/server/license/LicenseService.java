package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Reads the licences (feature periods) of centers.
 */
@Local
public interface LicenseService {

    /** The licence periods of the center by licence type. */
    Map<LicenseType, List<LicensePeriodDTO>> getLicenses(int centerId);

    /** The periods of the licence type by center id. */
    Map<Integer, List<LicensePeriodDTO>> getLicenses(LicenseType licenseType);

    /** The licences active now in the scope and below it. */
    Collection<License> getActiveLicenses(ScopeKey scopeKey);

    /** All licence periods a client needs at start-up: by type, then by center id. */
    Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> getAllLicensesForClient(ClientRef client);
}
