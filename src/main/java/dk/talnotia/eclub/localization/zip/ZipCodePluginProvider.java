package dk.talnotia.eclub.localization.zip;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the zip code configuration of a country: the class "XXZipCodeConfiguration" of the configurations'
 * package for country XX, else the default configuration.
 */
public final class ZipCodePluginProvider {

	private static final String PACKAGE = "com.dorviren.clublead.server.base.";
	private static final String DEFAULT = "Default";

	private static final Map<String, ZipCodeConfiguration> CONFIGURATIONS = new ConcurrentHashMap<>();

	private ZipCodePluginProvider() {
	}

	public static ZipCodeConfiguration getForCountry(String countryId) {
		String key = countryId == null || countryId.isEmpty() ? DEFAULT : countryId.toUpperCase();
		return CONFIGURATIONS.computeIfAbsent(key, k -> {
			ZipCodeConfiguration configuration = load(k);
			return configuration != null ? configuration : load(DEFAULT);
		});
	}

	private static ZipCodeConfiguration load(String prefix) {
		try {
			Class<?> c = Class.forName(PACKAGE + prefix + "ZipCodeConfiguration");
			return (ZipCodeConfiguration) c.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			if (DEFAULT.equals(prefix)) {
				throw new IllegalStateException("No default zip code configuration", e);
			}
			return null;
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new IllegalStateException("Cannot make the zip code configuration " + prefix, e);
		}
	}
}
