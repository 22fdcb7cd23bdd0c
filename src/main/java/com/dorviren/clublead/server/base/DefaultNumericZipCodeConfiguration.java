/*
 * Numeric zip code rules for Sweden, Norway and Finland. Numeric configurations such as the Danish
 * one extend this class and replace the country list.
 */
package com.dorviren.clublead.server.base;

import java.util.Arrays;
import java.util.Collection;

public class DefaultNumericZipCodeConfiguration extends DefaultZipCodeConfiguration {

    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("SE", "NO", "FI");
    }

    @Override
    public boolean isNumeric() {
        return true;
    }
}
