/*
 * Configures Italian postcodes as exactly five digits. The flags mark them numeric, uppercase,
 * multi-city and with a county, with a limit of five characters. validate rejects a null code or
 * value, and anything that is not a full five-digit match. postFormatValue drops whitespace and
 * keeps the result only when five characters remain.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Italy requires city depended zip-codes - meaning they must be selected via a dropdown-menu.
 * The zip-code is a 5-numeric sequence
 */
public class ITZipCodeConfiguration extends MultiCityNumericZipCodeConfiguration
{

    private static final Pattern PATTERN = Pattern.compile( "[0-9]{5}" );

    @Override
    public Collection<String> getCountries()
    {
        return Arrays.asList( "IT" );
    }

    @Override
    public void validate( ZipCode code ) throws InvalidZipCodeException
    {
        if ( code == null || code.getZipCode() == null )
        {
            // The null case uses the same exception type as a bad format, with no value attached.
            throw new InvalidZipCodeException( null );
        }

        // The value is not trimmed, so " 00184" fails here.
        Matcher matcher = PATTERN.matcher( code.getZipCode() );
        if ( !matcher.matches() )
        {
            // The exception carries code.toString(), not the raw postcode string.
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
        return 5;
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
    public String postFormatValue( String value )
    {
        // "001 84" becomes "00184". "0018" is returned as given because it is too short.
        String noWhitespaces = value.replaceAll( "\\s", "" );
        if ( noWhitespaces.length() == 5 )
        {
            return noWhitespaces;
        }
        else
        {
            return value;
        }
    }

    @Override
    public boolean hasCounty()
    {
        return true;
    }
}
