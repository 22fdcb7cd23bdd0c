package com.dorviren.clublead.address.qas;

import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.util.List;

/**
 * Address Validation
 * 
 * 
 */
public interface AddressValidationPlugin extends ClubLeadPlugin {

    /**
     * Returns zip code information based on the given street
     * 
     * @param streetName
     *            street name or part of it
     * @param countryCode
     *            country code, which can be null to imply the default country
     *            code
     * @return list of zip code details
     */
    public List<ZipDetails> getZipcodeDetails(String streetName, String countryCode);

    /**
     * If it should be possible to auto complete on addresses; otherwise false is
     * always returned
     * 
     * @return true if address auto complete is possible
     */
    public boolean hasAddressCompletion();

    /**
     * Returns the possible addresses within a zipcode that match a given search
     * string.
     * 
     * All characters beyond the last space in the search string should be used to
     * perform a search on the whole address
     * 
     * @param searchString
     * @param zipcode
     * @return a list of the best matches containing (moniker, address) pairs
     */
    public List<String[]> getAddressesFromZip(String searchString, String zipcode);

    /**
     * Returns possible addresses belonging to a moniker
     * 
     * @param moniker
     * @return a list containing (moniker, address) pairs; the list includes single
     *         address if moniker points to a valid single address
     */
    public List<String[]> getAddressesFromMoniker(String moniker);

    /**
     * Returns an address object with data for all address fields if the moniker
     * points to a valid single address; null if the moniker points to a range or a
     * ASite
     * 
     * @param moniker
     * @return an address object or null
     */
    public AddressRecordDTO getFinalAddress(String moniker);

    /**
     * Returns the number of stages to determine the full address
     * 
     * @return the number of stages to determine the full address
     */
    public Integer numberOfValidationSteps();

}
