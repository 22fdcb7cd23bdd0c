/*
 * Helpers that choose calendar rules by country: a fixed set of European country codes, and a
 * search of the runtime's locales for one of the same country.
 */
package dk.talnotia.eclub.time;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The calendar rules (first day of week, first week of year) of countries, which may differ from those of the
 * language a user reads.
 */
public final class CalendarLocales {

	/**
	 * Entries are compared with Locale.getCountry(), so they must be upper-case two-letter codes.
	 */
	private static final Set<String> EUROPEAN_COUNTRIES = new HashSet<>(Arrays.asList("AD", "AL", "AT", "BA", "BE",
			"BG", "BY", "CH", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FO", "FR", "GB", "GI", "GR", "HR", "HU", "IE",
			"IS", "IT", "LI", "LT", "LU", "LV", "MC", "MD", "ME", "MK", "MT", "NL", "NO", "PL", "PT", "RO", "RS", "SE",
			"SI", "SK", "SM", "UA", "VA", "XK"));

	private CalendarLocales() {
	}

	public static boolean isEuropeanCountry(Locale locale) {
		// A null locale, or one with no country, counts as not European.
		return locale != null && EUROPEAN_COUNTRIES.contains(locale.getCountry());
	}

	/**
	 * @return the locale of the country's own language (where Java knows it), whose calendar follows the country's
	 *         rules; the locale itself otherwise
	 */
	public static Locale defaultForCountry(Locale locale) {
		// The locale must not be null.
		String country = locale.getCountry();
		Locale fallback = null;
		for (Locale candidate : Locale.getAvailableLocales()) {
			if (!country.equals(candidate.getCountry()) || !candidate.getVariant().isEmpty()
					|| !candidate.getScript().isEmpty()) {
				continue;
			}
			// The first non-English locale of the country without variant or script, in the order
			// the runtime lists them, wins. An English one is only kept as a fallback, the last
			// one listed.
			if (!"en".equals(candidate.getLanguage())) {
				return candidate;
			}
			fallback = candidate;
		}
		// With no match, e.g. for a country the runtime has no locale for, the given locale comes
		// back unchanged.
		return fallback != null ? fallback : locale;
	}
}
