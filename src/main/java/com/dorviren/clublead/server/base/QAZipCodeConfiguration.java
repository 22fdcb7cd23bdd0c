package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidLengthZipCodeException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * QA that allows numbers up to 8 digits as an ZIP-code and if there are multiple cities with the same zip-code
 * then it should be a select box for selecting the city
 */
public class QAZipCodeConfiguration extends MultiCityNumericZipCodeConfiguration
{
    /**
     * One to eight digits, with no sign, spaces or separators.
     */
    private static final Pattern PATTERN = Pattern.compile("[0-9]{1,8}");

    @Override
    public Collection<String> getCountries() {
        return Collections.singletonList(CountryCode.QATAR.getExternalName());
    }

    @Override
    public void validate( ZipCode code ) throws InvalidZipCodeException
    {
        // Null, empty and whitespace-only values all raise a length error. Other values are
        // matched untrimmed, so " 123" fails the pattern.
        if ( code == null || code.getZipCode() == null || code.getZipCode().trim().isEmpty() )
        {
            throw new InvalidLengthZipCodeException( null );
        }

        Matcher matcher = PATTERN.matcher( code.getZipCode() );
        if ( !matcher.matches() )
        {
            throw new InvalidZipCodeException( code.toString() );
        }
    }
}
