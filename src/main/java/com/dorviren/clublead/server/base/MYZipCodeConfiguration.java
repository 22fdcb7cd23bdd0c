/*
 * Numeric postcode settings for Malaysia, registered under the external name from CountryCode.
 * Postcodes are limited to five characters and flagged multi-city, so the city is chosen when one
 * code covers several cities.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;
import java.util.Collections;

/**
 * Zip code configuration for Malaysia
 */
public class MYZipCodeConfiguration extends DefaultNumericZipCodeConfiguration
{
    @Override
    public Collection<String> getCountries()
    {
        return Collections.singletonList( CountryCode.MALAYSIA.getExternalName() );
    }

    @Override
    public int getMaxCharacters()
    {
        return 5;
    }

    @Override
    public boolean isMultiCity()
    {
        return true;
    }
}
