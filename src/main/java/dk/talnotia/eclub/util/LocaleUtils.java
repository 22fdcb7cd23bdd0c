package dk.talnotia.eclub.util;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Helpers of locales and country codes.
 */
public final class LocaleUtils {

	private LocaleUtils() {
	}

	/**
	 * @return the three-letter ISO code of the two-letter country code, e.g. "DNK" for "DK"
	 * @throws IllegalArgumentException when the code is no known country
	 */
	public static String getISO3Country(String country) {
		try {
			String iso3 = new Locale("", country).getISO3Country();
			if (iso3.isEmpty()) {
				throw new IllegalArgumentException("Not a country code: " + country);
			}
			return iso3;
		} catch (MissingResourceException e) {
			throw new IllegalArgumentException("Not a country code: " + country, e);
		}
	}
}
