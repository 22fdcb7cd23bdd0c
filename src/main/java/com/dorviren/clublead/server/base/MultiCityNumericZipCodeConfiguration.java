package com.dorviren.clublead.server.base;

import java.util.Arrays;
import java.util.Collection;

/**
 * Zip Code Configuration for countries where if multiple cities that uses the same zip code,
 * then the actual city must be selected in a dropdown-list
 * E.g. France, Spain and Germany
 */
public class MultiCityNumericZipCodeConfiguration extends DefaultNumericZipCodeConfiguration
{
    @Override
    public Collection<String> getCountries()
    {
        // IT and QA extend this class but override this list, so these four codes belong to this
        // class itself.
        return Arrays.asList( "FR", "DE", "HU", "ES" );
    }

    @Override
    public boolean isMultiCity()
    {
        return true;
    }

}
