/*
 * Dutch postcodes: four digits not starting with zero, an optional whitespace character, then two
 * letters of either case. validate matches the raw value against PATTERN. postFormatValue removes
 * whitespace and, when six characters remain, puts one space between the digits and the letters.
 * The flags mark the code non-numeric, uppercase and single-city, with a seven-character limit
 * that fits the formatted "1234 AB".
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

public class NLZipCodeConfiguration extends DefaultZipCodeConfiguration
{

    /**
     * "1234ab" and "1234 AB" match, while "0123 AB" fails because of the leading zero. The "^"
     * anchor adds nothing, because matches() already requires the whole value to match.
     */
    private static final Pattern PATTERN = Pattern.compile( "^[1-9][0-9]{3}\\s?[a-zA-Z]{2}" );

    @Override
    public Collection<String> getCountries()
    {
        return Arrays.asList( "NL" );
    }

    @Override
    public void validate( ZipCode code ) throws InvalidZipCodeException
    {
        if ( code == null || code.getZipCode() == null )
        {
            throw new InvalidZipCodeException( null );
        }

        // No trimming is done, so surrounding spaces make the value fail.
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
        return 7;
    }

    @Override
    public String postFormatValue( String value )
    {
        String noWhitespaces = value.replaceAll( "\\s", "" );
        // "1234AB" becomes "1234 AB". Other lengths keep the original text, whitespace included.
        if ( noWhitespaces.length() == 6 )
        {
            String start = noWhitespaces.substring( 0, 4 );
            String end = noWhitespaces.substring( 4 );
            return start + " " + end;
        }
        else
        {
            return value;
        }
    }

    @Override
    public boolean isNumeric()
    {
        return false;
    }

    @Override
    public boolean isMultiCity()
    {
        return false;
    }

    @Override
    public PersonalAddressDetails getDetails( AddressRecordDTO addressDTO ) throws InvalidAddressFormatException
    {
        return null;
    }
}
