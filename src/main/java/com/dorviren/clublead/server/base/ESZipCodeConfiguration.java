/*
 * Applies Spanish ZIP code rules: a value validates only as exactly five digits, and
 * post-formatting removes whitespace when that leaves five characters. Input is capped at five
 * characters.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ESZipCodeConfiguration extends DefaultZipCodeConfiguration {
        
    private static final Pattern PATTERN = Pattern.compile("[0-9]{5}");
    
    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("ES");
    }

    @Override
    public void validate(ZipCode zipCode) throws InvalidZipCodeException {
        // Null input and null zip text both throw with a null argument.
        if (zipCode == null || zipCode.getZipCode() == null) {
            throw new InvalidZipCodeException(null);
        }

        Matcher m = PATTERN.matcher(zipCode.getZipCode());
        // matches() needs the whole value to be five digits, so "28013" passes, while "2801" and
        // "28013A" throw.
        if (!m.matches()) {
            throw new InvalidZipCodeException(zipCode.toString());
        }
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public String postFormatValue(String value) {
        String noWhitespaces = value.replaceAll("\\s", "");
        // "28 013" becomes "28013" and is returned. "2801 33" would become six characters, so the
        // original is kept.
        if (noWhitespaces.length() == 5) {
            return noWhitespaces;
        }
        else {
            return value;
        }
    }    

    @Override
    public int getMaxCharacters() {
        return 5;
    }

	@Override
	public boolean isMultiCity() {
		return false;
	}

}
