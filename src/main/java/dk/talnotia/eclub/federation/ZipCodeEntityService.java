/*
 * Local EJB contract for zip code entities: duplicate checking, validation into a transfer object,
 * creation with or without checks, lookups by country, zip or primary key, and removal.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.CountryCode;

import java.util.Collection;

import javax.ejb.DuplicateKeyException;
import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface ZipCodeEntityService {

	void checkDuplicate(String ctry, String zip, String city) throws DuplicateKeyException;

	ZipCodeDTO validateZipCode(final String ctry, final String zip, final String city, final Region region)
			throws ClientException;

	ZipCode create(String ctry, String zip, String city, String county, @Nullable Region region);

	/**
	 * Takes an already built transfer object plus county, area name and region, whereas create
	 * takes the raw country, zip and city.
	 */
	ZipCode createNoCheck(ZipCodeDTO zc, String county, String areaName, Region region);

	Collection<ZipCode> findByCountry(String countryId);

	Collection<ZipCode> findByCountries(Collection<CountryCode> countries);

	Collection<ZipCode> findByCountryAndZipCode(String countryId, String zipCode);

	ZipCode findByPrimaryKey(ZipCodePK pk) throws ObjectNotFoundException;

	Collection<ZipCode> findAll();

	void remove(ZipCode zipCode);
}
