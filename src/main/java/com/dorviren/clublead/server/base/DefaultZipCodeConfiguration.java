/*
 * Provides the baseline ZIP code behaviour that the country subclasses override: validation, city
 * lookup, formatting hooks and feature flags. validate looks up per-country restrictions through
 * getRestriction, which fills a per-instance map from a facade fetched and released around each
 * call. City lookups go to one static cache shared by all instances. formatValue and the numeric
 * branch of validate follow isUpperCase and isNumeric, so a subclass changes behaviour by
 * overriding those flags.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Strings;

import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.federation.ZipcodeRestriction;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidAddressFormatException;
import dk.talnotia.eclub.localization.zip.InvalidLengthZipCodeException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.localization.zip.ZipCodeConfiguration;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.EJBException;

public class DefaultZipCodeConfiguration implements ZipCodeConfiguration {

    /**
     * 1000 * 60 * 60 = 3,600,000, which is one hour when read as milliseconds.
     */
    private static final long DEFAULT_CACHE_TIMEOUT = 1000 * 60 * 60;
    /**
     * Static, so every instance and subclass shares one city cache.
     */
    private static final ZipCodeCache zipCodeCache = new ZipCodeClientCache(DEFAULT_CACHE_TIMEOUT);
    /**
     * Anchored at both ends, so find() accepts "1234" but rejects "12a4".
     */
    protected static final String REGEXP_PATTERN = "^[0-9]+$";

    private final HashMap<String, ZipcodeRestriction> mapRestrictions = new HashMap<String, ZipcodeRestriction>();

    @Override
    public Collection<String> getCountries() {
        return null;
    }

    @Override
    public void validate(ZipCode zipCode) throws InvalidZipCodeException {
        try {
            if (zipCode != null) {
                // Without a country id the lookup is skipped and r stays null, so any non-empty
                // value is then accepted.
                ZipcodeRestriction r = (zipCode.getCountryId() == null) ? null : getRestriction(zipCode.getCountryId());
                // The value is checked only when isNumeric() is true; otherwise a non-null zip
                // code returns without error.
                if (isNumeric()) {
                    Pattern p = Pattern.compile(REGEXP_PATTERN);
                    // With a restriction of min 4 and max 4, "1234" returns, while "123" and
                    // "12a4" reach the throw below.
                    if (!Strings.isNullOrEmpty(zipCode.getZipCode()) && ((r == null) || ((zipCode.getZipCode().length() >= r.getMinLength()) && (zipCode.getZipCode().length() <= r.getMaxLength()) && (p.matcher(zipCode.getZipCode()).find())))) {
                        return;
                    }
                    throw new InvalidLengthZipCodeException(zipCode.toString());
                }
            }
            else {
                throw new InvalidLengthZipCodeException(null);
            }
        }
        catch (RemoteException e) {
            // getRestriction is the only call in the try that declares RemoteException; it is
            // rethrown unchecked.
            throw new EJBException(e);
        }
    }

    @Override
    public List<String> getCities(ZipCode zipCode) {
        // zipCode is dereferenced here, so a null argument throws NullPointerException.
        return zipCodeCache.getCities(zipCode.getZipCode(), zipCode.getCountryId());
    }

    @Override
    public boolean isUpperCase() {
        return false;
    }

    @Override
    public int getMaxCharacters() {
        return 8;
    }

    @Override
    public String formatValue(String value) {
        if (isUpperCase()) {
            value = value.toUpperCase();
        }
        return value;
    }
    
    @Override
    public String postFormatValue(String value) {
        return value;
    }
    
    @Override
    public boolean isNumeric() {
        return false;
    }

    /**
     * A country is fetched once. Because containsKey is tested, a null restriction is also stored
     * and is not fetched again.
     */
    private ZipcodeRestriction getRestriction(String countryId) throws RemoteException {

        if (!mapRestrictions.containsKey(countryId)) {
            ZipcodeFacade zipcodeFacade = FacadeFactory.getFacade(ZipcodeFacade.class);
            try {
                ZipcodeRestriction r = zipcodeFacade.getRestrictions().getRestriction(countryId);
                mapRestrictions.put(countryId, r);
            }
            finally {
                // In finally, so the facade is released even when the remote call throws.
                FacadeFactory.releaseFacade(zipcodeFacade);
            }
        }

        return mapRestrictions.get(countryId);
    }

	@Override
	public boolean isMultiCity() {
		return false;
	}

	@Override
	public PersonalAddressDetails getDetails(AddressRecordDTO addressDTO) throws InvalidAddressFormatException {
		// only Great Britain provides details
		return null;
	}

	@Override
	public boolean hasCounty() {
		return false;
	}

}
