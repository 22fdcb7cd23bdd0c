/*
 * Zip code rules for Australia: the default rules limited to four characters and marked
 * multi-city.
 */
package com.dorviren.clublead.server.base;

import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;

public final class AUZipCodeConfiguration extends DefaultZipCodeConfiguration {

    /**
     * The set is built once from the shared country code enum, and getCountries returns it as an
     * immutable set.
     */
    private static final ImmutableSet<String> COUNTRIES = ImmutableSet.of(CountryCode.AUSTRALIA.getExternalName());

    @Override
    public int getMaxCharacters() {
        return 4;
    }

    @Override
    public boolean isMultiCity() {
        return true;
    }

    @Override
    public Collection<String> getCountries() {
        return COUNTRIES;
    }
}
