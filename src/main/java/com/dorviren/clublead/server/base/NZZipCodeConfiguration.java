/*
 * New Zealand postcodes: exactly four digits, registered under the CountryCode external name, with
 * a four-character limit. validate reports a null code or value as a length error, and any other
 * mismatch as a format error that carries the raw value. validateForPersistence applies the same
 * PATTERN to a bare string and throws IllegalArgumentException instead.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidLengthZipCodeException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

public final class NZZipCodeConfiguration extends DefaultNumericZipCodeConfiguration
{
    private static final Pattern PATTERN = Pattern.compile( "[0-9]{4}" );

    @Override
    public Collection<String> getCountries()
    {
        return Collections.singleton( CountryCode.NEW_ZEALAND.getExternalName() );
    }

    @Override
    public int getMaxCharacters()
    {
        return 4;
    }

    @Override
    public void validate( ZipCode code ) throws InvalidZipCodeException
    {
        if ( code == null || code.getZipCode() == null )
        {
            throw new InvalidLengthZipCodeException( null );
        }

        // No trimming is done, so "6011 " and "601" both fail.
        if ( !PATTERN.matcher( code.getZipCode() ).matches() )
        {
            throw new InvalidZipCodeException( code.getZipCode() );
        }
    }

    public void validateForPersistence( String postcode )
    {
        // The null check short-circuits, so the matcher never receives null.
        if ( postcode == null || !PATTERN.matcher( postcode ).matches() )
        {
            throw new IllegalArgumentException( "New Zealand postcode must contain exactly four digits" );
        }
    }
}
