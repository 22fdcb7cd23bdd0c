/*
 * Portuguese postcodes take the form of four digits, a hyphen and three digits. The flags mark
 * them numeric and single-city, with an eight-character limit. validate checks the raw value
 * against PATTERN. postFormatValue strips whitespace and adds the hyphen when seven characters
 * remain.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PTZipCodeConfiguration extends DefaultZipCodeConfiguration
{

    private static final Pattern PATTERN = Pattern.compile( "[0-9]{4}-[0-9]{3}" );

    @Override
    public Collection<String> getCountries()
    {
        return Arrays.asList( "PT" );
    }

    @Override
    public void validate( ZipCode zipCode ) throws InvalidZipCodeException
    {
        if ( zipCode == null || zipCode.getZipCode() == null )
        {
            throw new InvalidZipCodeException( null );
        }

        Matcher matcher = PATTERN.matcher( zipCode.getZipCode() );
        if ( !matcher.matches() )
        {
            // The exception message is built from zipCode.toString(), not from the postcode
            // string.
            throw new InvalidZipCodeException( zipCode.toString() );
        }
    }

    @Override
    public boolean isNumeric()
    {
        return true;
    }

    @Override
    public String postFormatValue( String value )
    {
        String noWhitespaces = value.replaceAll( "\\s", "" );
        // "1000 001" becomes "1000001" and then "1000-001". "1000-001" keeps eight characters
        // after stripping, so it is returned unchanged.
        if ( noWhitespaces.length() == 7 )
        {
            String start = noWhitespaces.substring( 0, 4 );
            String end = noWhitespaces.substring( 4 );
            return start + "-" + end;
        }
        else
        {
            return value;
        }
    }

    @Override
    public int getMaxCharacters()
    {
        return 8;
    }

    @Override
    public boolean isMultiCity()
    {
        return false;
    }
}
