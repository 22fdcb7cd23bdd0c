/*
 * Reports Indonesia's external country name as its only country and caps input at five characters;
 * everything else is inherited.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;
import java.util.Collections;

public class IDZipCodeConfiguration extends DefaultNumericZipCodeConfiguration {
    @Override
    public Collection<String> getCountries() {
        return Collections.singletonList(CountryCode.INDONESIA.getExternalName());
    }

    @Override
    public int getMaxCharacters() {
        return 5;
    }

}
