/*
 * Polish postcodes take the form of two digits, a hyphen and three digits. validate requires an
 * exact match of the raw value. postFormatValue strips whitespace and, when five characters
 * remain, inserts the hyphen after the second character. The flags mark the code numeric,
 * uppercase and multi-city, and getDetails returns null.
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

/**
 * Polish zip-codes are structured like: XX-XXX.
 */
public class PLZipCodeConfiguration extends DefaultZipCodeConfiguration
{
    private static final Pattern PATTERN = Pattern.compile( "[0-9]{2}-[0-9]{3}" );

    @Override
    public Collection<String> getCountries()
    {
        return Arrays.asList( "PL" );
    }

    @Override
    public void validate( ZipCode code ) throws InvalidZipCodeException
    {
        if ( code == null || code.getZipCode() == null )
        {
            throw new InvalidZipCodeException( null );
        }

        // The raw value is matched without trimming, so an unhyphenated "00950" fails unless it
        // was reformatted first.
        Matcher matcher = PATTERN.matcher( code.getZipCode() );
        if ( !matcher.matches() )
        {
            throw new InvalidZipCodeException( code.toString() );
        }
    }

    @Override
    public boolean isUpperCase()
    {
        return true;
    }

    @Override
    public int getMaxCharacters()
    {
        // Six is the length of the hyphenated form, e.g. "00-950".
        return 6;
    }

    @Override
    public boolean isNumeric()
    {
        return true;
    }

    @Override
    public boolean isMultiCity()
    {
        return true;
    }

    @Override
    public PersonalAddressDetails getDetails( AddressRecordDTO addressDTO ) throws InvalidAddressFormatException
    {
        return null;
    }

    @Override
    public String postFormatValue( String value )
    {
        String noWhitespaces = value.replaceAll( "\\s", "" );
        // "00 950" becomes "00950" and then "00-950". An already hyphenated "00-950" has six
        // characters, so it is returned as given.
        if ( noWhitespaces.length() == 5 )
        {
            String start = noWhitespaces.substring( 0, 2 );
            String end = noWhitespaces.substring( 2 );
            return start + "-" + end;
        }
        else
        {
            return value;
        }
    }
}
