/*
 * Numeric postcode settings for the Philippines, registered under the external name from
 * CountryCode. Postcodes are limited to four characters and flagged multi-city, so the city is
 * chosen when one code covers several cities.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;
import java.util.Collections;

/**
 * Zip code configuration for Philippines
 */
public class PHZipCodeConfiguration extends DefaultNumericZipCodeConfiguration
{
    @Override
    public Collection<String> getCountries()
    {
        return Collections.singletonList( CountryCode.PHILIPPINES.getExternalName() );
    }

    @Override
    public int getMaxCharacters()
    {
        return 4;
    }

    @Override
    public boolean isMultiCity()
    {
        return true;
    }
}
