/*
 * Czech zip code rules: five digits with no leading zero, allowing whitespace after the third
 * digit. Codes are numeric, upper case, at most six characters and single-city. No address details
 * are provided, and formatting produces the three-plus-two form.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidAddressFormatException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CZZipCodeConfiguration extends DefaultZipCodeConfiguration {

    private static final Logger log = LoggerFactory.getLogger(CZZipCodeConfiguration.class);

    /**
     * The pattern has no end anchor, but validate uses matches(), so the whole value must fit:
     * "110 00" and 11000 pass, while 01100 fails.
     */
    private static final Pattern PATTERN = Pattern.compile("^([1-9][0-9]{2})(\\s*)([0-9]{2})");

    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("CZ");
    }

    @Override
    public void validate(ZipCode code) throws InvalidZipCodeException {
        // A null code or value raises the generic invalid-zip exception with a null argument.
        if (code == null || code.getZipCode() == null) {
            throw new InvalidZipCodeException(null);
        }

        Matcher matcher = PATTERN.matcher(code.getZipCode());

        if (!matcher.matches()) {
            throw new InvalidZipCodeException(code.toString());
        }
    }

    @Override
    public boolean isUpperCase() {
        return true;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public int getMaxCharacters() {
        return 6;
    }

    @Override
    public boolean isMultiCity() {
        return false;
    }

    @Override
    public PersonalAddressDetails getDetails(AddressRecordDTO addressDTO) throws InvalidAddressFormatException {
        // Returns null for every address, so callers get no parsed address details for this
        // country.
        return null;
    }

    @Override
    public String postFormatValue(String value) {
        // The value must not be null. For example, 11000 and "110  00" both become "110 00". Any
        // value that is not five characters long once whitespace is removed is returned as it was,
        // spaces included.
        String noWhitespaces = value.replaceAll("\\s", "");
        if (noWhitespaces.length() == 5) {
            String start = noWhitespaces.substring(0, 3);
            String end = noWhitespaces.substring(3);

            return start + " " + end;
        }
        return value;
    }

}
