/*
 * Canadian postal code rules. A code is valid if it matches letter-digit-letter, then optional
 * whitespace, then digit-letter-digit. Input is upper case, at most seven characters and
 * single-city. Formatting puts exactly one space between the two halves.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.CA.CAInvalidZipCodePatternException;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CAZipCodeConfiguration extends DefaultZipCodeConfiguration {

    /**
     * Letters allowed in the first position; unlike alpha, this set leaves out W and Z.
     */
    private final static String alphaFirst = "[ABCEGHJLKMNPRSTVXY]";
    private final static String alpha = "[ABCEGHJLKMNPRSTVWXYZ]";

    // patterns
    private static final List<Pattern> listPattern = new ArrayList<>();
    static {
        // Group 1 and group 3 hold the two three-character halves, and group 2 holds any
        // whitespace between them; postFormatValue depends on these group numbers.
        listPattern.add(Pattern.compile("^(" + alphaFirst + "" + "{1}[0-9]{1}" + alpha + "" + "{1})" + "(\\s*)" + "([0-9]{1}"
            + alpha + "" + "{1}[0-9]{1})$"));
    }

    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("CA");
    }

    @Override
    public void validate(ZipCode zipCode) throws InvalidZipCodeException {

        Matcher m = getValidMatcher(zipCode);
        if (m == null) {
            throw new CAInvalidZipCodePatternException();
        }
    }

    /**
     * Returns the matcher of the first pattern that matches, or null if none matches or the value
     * is null. The ^ and $ anchors make find() cover the whole value.
     */
    private Matcher getValidMatcher(ZipCode zipCode) {

        Matcher matcher = null;
        if (zipCode != null && zipCode.getZipCode() != null) {

            for (Pattern pattern : listPattern) {
                Matcher m = pattern.matcher(zipCode.getZipCode());
                if (m.find()) {
                    matcher = m;
                    break;
                }
            }
        }
        return matcher;
    }

    @Override
    public boolean isUpperCase() {
        return true;
    }

    @Override
    public String postFormatValue(String value) {
        // For example, K1A0B1 and "K1A   0B1" both become "K1A 0B1". A value that does not match,
        // including lower-case input, is returned unchanged.
        Matcher matcher = getValidMatcher(new ZipCode(value, "", "", ""));
        if (matcher != null) {
            value = matcher.group(1) + " " + matcher.group(3);
        }
        return value;
    }

    @Override
    public int getMaxCharacters() {
        return 7;
    }

    @Override
    public boolean isMultiCity() {
        return false;
    }

}
