/*
 * Non-numeric base configuration whose only change is to switch on multi-city selection.
 * getCountries returns an empty list, so it names no country.
 */
package com.dorviren.clublead.server.base;

import java.util.Collection;
import java.util.Collections;

public class MultiCityZipCodeConfiguration extends DefaultZipCodeConfiguration {

    @Override
    public Collection<String> getCountries() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMultiCity() {
        return true;
    }
}
