/*
 * Maps a country id to a zip code configuration loaded by reflection and cached for the life of
 * the class. The first lookup of a country tries the class named after the upper-cased id, then
 * the default class. Either way, the result is stored under that country's key, so later calls
 * never load again. The two-argument lookup can wrap the cached instance in a fresh non-validating
 * adapter, which is never cached.
 */
package dk.talnotia.eclub.localization.zip;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.util.AddressRecordDTO;

/**
 * Finds the zip code configuration of a country: the class "XXZipCodeConfiguration" of the configurations'
 * package for country XX, else the default configuration.
 */
public final class ZipCodePluginProvider {

	/**
	 * Class names are built as this prefix + country id + "ZipCodeConfiguration", e.g. "DK" gives
	 * the class DKZipCodeConfiguration in this package.
	 */
	private static final String PACKAGE = "com.dorviren.clublead.server.base.";
	private static final String DEFAULT = "Default";

	/**
	 * Shared by all threads; keys are upper-cased country ids or "Default". Entries are never
	 * removed, so one instance serves every caller of that country.
	 */
	private static final Map<String, ZipCodeConfiguration> CONFIGURATIONS = new ConcurrentHashMap<>();

	private ZipCodePluginProvider() {
	}

	public static ZipCodeConfiguration getForCountry(String countryId) {
		// Null or empty ids use the default key, and others are upper-cased, so "dk" and "DK"
		// share one entry.
		String key = countryId == null || countryId.isEmpty() ? DEFAULT : countryId.toUpperCase();
		return CONFIGURATIONS.computeIfAbsent(key, k -> {
			ZipCodeConfiguration configuration = load(k);
			// A country with no class of its own caches a default instance under its own key. If
			// the default class is missing, the exception leaves computeIfAbsent and nothing is
			// stored.
			return configuration != null ? configuration : load(DEFAULT);
		});
	}

	/**
	 * @param ignoreValidation the ids of the countries whose zip codes are not validated (null for none)
	 * @return the configuration of the country; for a country in the list one whose validation accepts any code
	 */
	public static ZipCodeConfiguration getForCountry(String countryId, List<String> ignoreValidation) {
		ZipCodeConfiguration configuration = getForCountry(countryId);
		// The list is matched against the upper-cased id, so it must hold upper-case ids. A null
		// list or null country always gives the plain configuration.
		if (ignoreValidation == null || countryId == null || !ignoreValidation.contains(countryId.toUpperCase())) {
			return configuration;
		}
		return new NonValidatingZipCodeConfiguration(configuration);
	}

	/**
	 * A country's configuration whose validation accepts every code.
	 */
	private static final class NonValidatingZipCodeConfiguration implements ZipCodeConfiguration {

		/**
		 * The country's configuration; every method but validate forwards to it.
		 */
		private final ZipCodeConfiguration configuration;

		NonValidatingZipCodeConfiguration(ZipCodeConfiguration configuration) {
			this.configuration = configuration;
		}

		@Override
		public Collection<String> getCountries() {
			return configuration.getCountries();
		}

		@Override
		public void validate(ZipCode zipCode) {
			// the country is listed as not validated: every code is taken
		}

		@Override
		public List<String> getCities(ZipCode zipCode) {
			return configuration.getCities(zipCode);
		}

		@Override
		public boolean isUpperCase() {
			return configuration.isUpperCase();
		}

		@Override
		public int getMaxCharacters() {
			return configuration.getMaxCharacters();
		}

		@Override
		public String formatValue(String value) {
			return configuration.formatValue(value);
		}

		@Override
		public String postFormatValue(String value) {
			return configuration.postFormatValue(value);
		}

		@Override
		public boolean isNumeric() {
			return configuration.isNumeric();
		}

		@Override
		public boolean isMultiCity() {
			return configuration.isMultiCity();
		}

		@Override
		public PersonalAddressDetails getDetails(AddressRecordDTO address) throws InvalidAddressFormatException {
			return configuration.getDetails(address);
		}

		@Override
		public boolean hasCounty() {
			return configuration.hasCounty();
		}
	}

	private static ZipCodeConfiguration load(String prefix) {
		try {
			// The class must have a no-argument constructor that can be called here; otherwise the
			// reflective exception becomes an IllegalStateException.
			Class<?> c = Class.forName(PACKAGE + prefix + "ZipCodeConfiguration");
			return (ZipCodeConfiguration) c.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			// A missing default class is fatal, because there is nothing left to fall back to.
			if (DEFAULT.equals(prefix)) {
				throw new IllegalStateException("No default zip code configuration", e);
			}
			// Null tells getForCountry to use the default.
			return null;
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new IllegalStateException("Cannot make the zip code configuration " + prefix, e);
		}
	}
}
