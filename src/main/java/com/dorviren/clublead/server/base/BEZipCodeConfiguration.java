/*
 * Belgian zip code rules: the parent's multi-city numeric handling, a limit of four characters,
 * and validation that requires exactly four digits with no leading zero.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidLengthZipCodeException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BEZipCodeConfiguration extends MultiCityNumericZipCodeConfiguration {

    /**
     * validate calls matches(), so the whole value must fit: 1000 and 9999 pass, while 0999 and
     * 10000 fail.
     */
    private static final Pattern PATTERN = Pattern.compile("[1-9]\\d{3}");

    @Override
    public Collection<String> getCountries() {
        return Collections.singleton("BE");
    }

    @Override
    public void validate(ZipCode code) throws InvalidZipCodeException {
        // A missing code or value raises the length exception, not the pattern exception.
        if (code == null || code.getZipCode() == null) {
            throw new InvalidLengthZipCodeException(null);
        }
        Matcher matcher = PATTERN.matcher(code.getZipCode());
        if (!matcher.matches()) {
            throw new InvalidZipCodeException(code.toString());
        }
    }

    @Override
    public int getMaxCharacters() {
        return 4;
    }
}
