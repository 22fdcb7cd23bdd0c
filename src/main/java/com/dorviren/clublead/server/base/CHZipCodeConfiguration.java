package com.dorviren.clublead.server.base;

import java.util.Arrays;
import java.util.Collection;

/**
 * Swiss codes use the multi-city numeric rules and additionally have a county.
 */
public class CHZipCodeConfiguration extends MultiCityNumericZipCodeConfiguration {

    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("CH");
    }

    @Override
    public boolean hasCounty() {
        return true;
    }

}
