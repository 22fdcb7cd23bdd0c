/*
 * Each constant holds a country's postal code length limit, a pattern compiled once and a
 * formatter, and get picks the constant for a country. Validation checks the length before
 * matching the whole code against the pattern. The formatter is a separate step that the caller
 * applies.
 */
package com.dorviren.person.postal.configuration;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import dk.talnotia.eclub.util.CountryCode;

/**
 * The postal code rules of a country: its length, its form and how typed text is brought into that form.
 * Countries not listed take any code of up to ten characters as it is typed.
 */
public enum PostalConfigurations {
	/**
	 * Five digits with an optional four-digit extension: "12345" and "12345-6789" (ten characters)
	 * pass, and "123456" does not.
	 */
	UNITED_STATES(CountryCode.UNITED_STATES, 10, "\\d{5}(-\\d{4})?", Function.identity()),
	/** "A1A 1A1": letters upper case, a space after the third character. */
	CANADA(CountryCode.CANADA, 7, "[A-Z]\\d[A-Z] \\d[A-Z]\\d", PostalConfigurations::formatCanadian),
	SPAIN(CountryCode.SPAIN, 5, "\\d{5}", Function.identity()),
	/**
	 * Its null country keeps get from ever choosing it by lookup; its pattern needs at least one
	 * non-space character.
	 */
	DEFAULT(null, 10, ".*\\S.*", Function.identity());

	private final CountryCode country;
	private final int maxPostalCodeChars;
	private final Pattern pattern;
	private final Function<String, String> postalCodeFormatter;

	private PostalConfigurations(final CountryCode country, final int maxPostalCodeChars, final String pattern,
			final Function<String, String> postalCodeFormatter) {
		this.country = country;
		this.maxPostalCodeChars = maxPostalCodeChars;
		this.pattern = Pattern.compile(pattern);
		this.postalCodeFormatter = postalCodeFormatter;
	}

	public static PostalConfigurations get(final CountryCode country) {
		// A null or unlisted country falls through to DEFAULT.
		return Arrays.stream(values()).filter(c -> c.country != null && c.country == country).findFirst().orElse(DEFAULT);
	}

	public int getMaxPostalCodeChars() {
		return maxPostalCodeChars;
	}

	public boolean isPostalCodeValid(final String postalCode) {
		// A null code is reported invalid instead of throwing, and the pattern must match the
		// whole code.
		return postalCode != null && postalCode.length() <= maxPostalCodeChars && pattern.matcher(postalCode).matches();
	}

	/**
	 * Brings typed text into the country's form; text already in that form comes back unchanged.
	 */
	public Function<String, String> getPostalCodeFormatter() {
		return postalCodeFormatter;
	}

	/**
	 * Postal areas are linked to postal codes in the countries that have rules of their own.
	 */
	public boolean requiresPostalCode() {
		return this != DEFAULT;
	}

	private static String formatCanadian(final String code) {
		String compact = code.replace(" ", "").toUpperCase(Locale.ROOT);
		// For example, "k1a0b1" becomes "K1A0B1" and then "K1A 0B1"; a code of three characters or
		// fewer gains no space.
		return compact.length() > 3 ? compact.substring(0, 3) + " " + compact.substring(3) : compact;
	}
}
