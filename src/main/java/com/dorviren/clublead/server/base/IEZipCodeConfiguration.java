/*
 * Validates and formats Irish postcodes, which take the form of three letters or digits, one
 * whitespace character and four letters or digits. validate trims the value, checks the whole
 * shape against PATTERN, then splits it at the separator and passes each half to validateKey,
 * which needs at least one letter and one digit in the half. postFormatValue removes all
 * whitespace and, when seven characters remain, puts back a single space after the third.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidLengthZipCodeException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Ireland doesn't have numeric zipcodes, so we need to input up to 7 characters, with a space after 3 characters.
 */
public class IEZipCodeConfiguration extends DefaultZipCodeConfiguration
{
    /**
     * Only uppercase letters match, so "D02 X285" passes the shape check while "d02 x285" fails.
     */
    private static final Pattern PATTERN = Pattern.compile( "[A-Z0-9]{3}\\s[A-Z0-9]{4}" );

    @Override
    public Collection<String> getCountries()
    {
        return Collections.singleton( "IE" );
    }

    @Override
    public void validate( ZipCode code ) throws InvalidZipCodeException
    {
        if ( code == null || code.getZipCode() == null )
        {
            // A null code or a null value is reported as a length error, not a format error.
            throw new InvalidLengthZipCodeException( null );
        }

        // Leading and trailing whitespace is ignored, but the inner separator must be exactly one
        // whitespace character.
        String zipCode = code.getZipCode().trim();
        if ( !PATTERN.matcher( zipCode ).matches() )
        {
            throw new InvalidZipCodeException( zipCode );
        }

        // PATTERN allows a single separator, so this always yields two halves, e.g. "D02" and
        // "X285".
        String[] zipCodeKeys = zipCode.split( "\\s" );
        for ( String keys : zipCodeKeys )
        {
            // A half made only of digits or only of letters, such as "1234" in "ABC 1234", passes
            // PATTERN but is rejected here.
            if ( !validateKey( keys ) )
            {
                throw new InvalidZipCodeException( zipCode );
            }
        }
    }

    @Override
    public boolean isUpperCase()
    {
        return true;
    }

    @Override
    public String postFormatValue( String value )
    {
        // "D02X285" or "D02  X285" both become "D02X285", which has seven characters and is
        // returned as "D02 X285". Any other length returns the input unchanged, including its
        // whitespace.
        String normalized = value.replaceAll( "\\s+", "" );
        if ( normalized.length() == 7 )
        {
            return normalized.substring( 0, 3 ) + " " + normalized.substring( 3 );
        }
        else
        {
            return value;
        }
    }

    private boolean validateKey( String normalizedValue )
    {
        return normalizedValue.chars().anyMatch( Character::isLetter ) &&
                normalizedValue.chars().anyMatch( Character::isDigit );

    }
}
