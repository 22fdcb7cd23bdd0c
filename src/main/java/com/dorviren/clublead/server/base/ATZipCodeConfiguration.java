/*
 * Zip code rules for Austria (AT): the parent's multi-city numeric rules, with a county field
 * enabled.
 */
package com.dorviren.clublead.server.base;

import java.util.Arrays;
import java.util.Collection;

public class ATZipCodeConfiguration extends MultiCityNumericZipCodeConfiguration {

    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("AT");
    }

    @Override
    public boolean hasCounty() {
        return true;
    }

}
