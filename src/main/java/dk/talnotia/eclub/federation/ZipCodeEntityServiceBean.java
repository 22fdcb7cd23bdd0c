/*
 * A stateless service that stores, lists, removes and checks zip codes through the injected entity
 * manager. The finders run JPQL against the entity name ZipCode and its cmp properties, then copy
 * the results into new lists. validateZipCode uses findByCountryAndZipCode and narrows one zip
 * code's entries to a single stored row, first by city and then by region. create and
 * createNoCheck persist without calling checkDuplicate, so a caller that must avoid clashing keys
 * calls checkDuplicate first.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;

import dk.talnotia.eclub.base.FullZipCodeNotFoundException;
import dk.talnotia.eclub.base.MultipleZipCodesFoundException;
import dk.talnotia.eclub.base.PartialZipCodeNotFoundException;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.CountryCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores, finds and checks the zip codes of the countries ({@link ZipCodeEntity}).
 */
@Stateless
public class ZipCodeEntityServiceBean implements ZipCodeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void checkDuplicate(final String ctry, final String zip, final String city) throws DuplicateKeyException {
		// Looks up by the full key, so the same zip code under another city does not count as a
		// duplicate.
		if (em.find(ZipCodeEntity.class, new ZipCodePK(ctry, zip, city)) != null) {
			throw new DuplicateKeyException("The zip code " + zip + " " + city + " exists in " + ctry);
		}
	}

	/**
	 * Checks an address's zip code and city against the zip codes of the country, unless the
	 * country's zip codes are not validated.
	 *
	 * @param city the city, or blank when the zip code alone is to tell it
	 * @return the stored zip code (with the city as it is stored) that the address names
	 * @throws PartialZipCodeNotFoundException when the country has no such zip code
	 * @throws FullZipCodeNotFoundException when the zip code has no such city
	 * @throws MultipleZipCodesFoundException when no city is given and the zip code has several
	 */
	@Override
	public ZipCodeDTO validateZipCode(final String ctry, final String zip, final String city, final Region region)
			throws ClientException {
		List<String> notValidated = SystemPropertyProviderUtil.getValue(SystemPropertyKey.COUNTRIES_IGNORE_ZIPCODE_VALIDATION,
				ScopeProvider.getGlobal());
		// For a country on the property's list, the input comes back as given, with no county and
		// without a table lookup.
		if (notValidated != null && notValidated.contains(ctry)) {
			return new ZipCodeDTO(ctry, zip, city, null, region);
		}
		Collection<ZipCode> zipCodes = findByCountryAndZipCode(ctry, zip);
		if (zipCodes.isEmpty()) {
			throw new PartialZipCodeNotFoundException(ctry, zip);
		}
		List<ZipCode> matches = new ArrayList<>();
		for (ZipCode zipCode : zipCodes) {
			// A blank city keeps every entry. Otherwise the given city is trimmed and compared
			// ignoring case, so " oslo" finds the stored "Oslo", and the stored spelling is what
			// gets returned.
			if (StringUtils.isBlank(city) || zipCode.getCity().equalsIgnoreCase(city.trim())) {
				matches.add(zipCode);
			}
		}
		if (matches.isEmpty()) {
			throw new FullZipCodeNotFoundException(ctry, zip, city);
		}
		// The region only breaks ties and is never checked when there is a single match. Example:
		// zip 1000 has cities A and B and no city is given. A region matching only A returns A; a
		// region matching neither keeps both and ends in MultipleZipCodesFoundException.
		if (matches.size() > 1 && region != null) {
			List<ZipCode> inRegion = new ArrayList<>();
			for (ZipCode zipCode : matches) {
				if (Objects.equals(zipCode.toDTO().getRegion().orElse(null), region)) {
					inRegion.add(zipCode);
				}
			}
			if (!inRegion.isEmpty()) {
				matches = inRegion;
			}
		}
		if (matches.size() > 1) {
			throw new MultipleZipCodesFoundException(ctry, zip);
		}
		return matches.get(0).toDTO();
	}

	@Override
	public ZipCode create(final String ctry, final String zip, final String city, final String county, @Nullable final Region region) {
		ZipCodeEntity zipCode = new ZipCodeEntity(ctry, zip, city, county, region);
		em.persist(zipCode);
		return zipCode;
	}

	/**
	 * Creates the zip code of the given one's country and zip code under another city name, without
	 * checking whether it exists already (ZipcodeFacadeBean.updateZipCode renames a city so).
	 *
	 * @param cityName the city of the new zip code
	 */
	@Override
	public ZipCode createNoCheck(final ZipCodeDTO zc, final String cityName, final String county, final Region region) {
		// Only the country and zip code are taken from zc; its city, county and region are
		// replaced by the arguments.
		return create(zc.getCountryId(), zc.getZipCode(), cityName, county, region);
	}

	@Override
	public Collection<ZipCode> findByCountry(final String countryId) {
		// The query names the entity ZipCode and its cmpCountry property, matching the @Entity
		// name and the getter-based mapping of ZipCodeEntity.
		return new ArrayList<>(em.createQuery("SELECT z FROM ZipCode z WHERE z.cmpCountry = ?1", ZipCodeEntity.class)
				.setParameter(1, countryId).getResultList());
	}

	@Override
	public Collection<ZipCode> findByCountries(final Collection<CountryCode> countries) {
		List<ZipCode> zipCodes = new ArrayList<>();
		// Runs one query per country and appends the results in the collection's order; an empty
		// collection gives an empty list.
		for (CountryCode country : countries) {
			zipCodes.addAll(findByCountry(country.getId()));
		}
		return zipCodes;
	}

	@Override
	public Collection<ZipCode> findByCountryAndZipCode(final String countryId, final String zipCode) {
		return new ArrayList<>(em.createQuery("SELECT z FROM ZipCode z WHERE z.cmpCountry = ?1 AND z.cmpZipCode = ?2",
				ZipCodeEntity.class).setParameter(1, countryId).setParameter(2, zipCode).getResultList());
	}

	@Override
	public ZipCode findByPrimaryKey(final ZipCodePK pk) throws ObjectNotFoundException {
		// A null key becomes ObjectNotFoundException here, since EntityManager.find rejects a null
		// key with IllegalArgumentException.
		ZipCodeEntity zipCode = pk == null ? null : em.find(ZipCodeEntity.class, pk);
		if (zipCode == null) {
			throw new ObjectNotFoundException("No zip code " + pk);
		}
		return zipCode;
	}

	@Override
	public Collection<ZipCode> findAll() {
		return new ArrayList<>(em.createQuery("SELECT z FROM ZipCode z", ZipCodeEntity.class).getResultList());
	}

	@Override
	public void remove(final ZipCode zipCode) {
		// EntityManager.remove needs a managed entity. Any other ZipCode, such as a detached
		// entity or another implementation, is first found again by its three key parts.
		em.remove(zipCode instanceof ZipCodeEntity && em.contains(zipCode) ? zipCode
				: em.find(ZipCodeEntity.class, new ZipCodePK(zipCode.getCountry(), zipCode.getZipCode(), zipCode.getCity())));
	}
}
