package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

public class CountryCodeProvider {

    /**
     * Utility function to look up the country code of a center.
     * @param centerId - the id of the center on which the payment was created on.
     * @return the country code
     */
    public static String getCountryCodeFor(int centerId){
        // Every call in this chain is dereferenced directly, so a null at any step ends in
        // NullPointerException.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        String countryCode = center.getCountryInfo().getCountryCode().getExternalName();
        return countryCode;
    }
}
