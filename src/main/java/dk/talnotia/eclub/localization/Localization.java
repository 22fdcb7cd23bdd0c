/*
 * Maps country codes to the fixed set of countries that have their own rules.
 */
package dk.talnotia.eclub.localization;

/**
 * The countries whose own rules (documents, wording) the program follows, by their ISO 3166-1 alpha-2 codes.
 */
public enum Localization {
	AT, AU, CA, CH, CZ, DE, DK, ES, FI, FR, GB, IT, NL, NO, PL, PT, SE, US, ZA;

	/**
	 * @return the localization of the country, null for a country without its own rules
	 */
	public static Localization getLocalizationForCountryCode(String countryId) {
		if (countryId == null) {
			return null;
		}
		// Compares against the constant names without regard to case, so "dk" and "DK" both give
		// DK, and any unlisted code gives null.
		for (Localization localization : values()) {
			if (localization.name().equalsIgnoreCase(countryId)) {
				return localization;
			}
		}
		return null;
	}
}
