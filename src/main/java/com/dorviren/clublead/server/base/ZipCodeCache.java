package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.federation.ZipCodeDTO;

import java.util.List;

/**
 * A cache of the cities and zip codes the server knows per country.
 */
public interface ZipCodeCache {

    /** The cities with the zip code in the country. */
    List<String> getCities(String zipCode, String countryId);

    /** The zip codes in the country that match the given (partial) zip code. */
    List<ZipCodeDTO> getZipCodes(String zipCode, String countryId);

    /** Drops all cached entries. */
    void clear();
}
