/*
 * Mutable CountryProvider that returns the country last set, or null before the first setCountry
 * call.
 */
package com.dorviren.clublead.client.base.cond.field;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

public class CountryHolder implements CountryProvider {
    private CountryInfo countryInfo;

    public void setCountry(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }

    @Override
    public CountryInfo getCountry() {
        return countryInfo;
    }

}
