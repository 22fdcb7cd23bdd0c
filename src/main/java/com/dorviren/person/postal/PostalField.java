/*
 * Lists the parts of an address with their fallback labels; the declaration order is the order of
 * values(), and only PROVINCE can carry an alternative area name.
 */
package com.dorviren.person.postal;

import dk.talnotia.eclub.util.CountryCode;

/**
 * The parts of a postal address. PROVINCE and CITY are postal areas, which a postal code can point out.
 */
public enum PostalField {
	CO_NAME("c/o"),
	STREET_NAME("Street"),
	STREET_NUMBER("Number"),
	ADDRESS_LINE_1("Address line 1"),
	ADDRESS_LINE_2("Address line 2"),
	ADDRESS_LINE_3("Address line 3"),
	PROVINCE("Province"),
	CITY("City"),
	POSTAL_CODE("Postal code");

	private final String defaultLabel;

	private PostalField(final String defaultLabel) {
		this.defaultLabel = defaultLabel;
	}

	/**
	 * @return the label of the field where the country's address structure names it no other way
	 */
	public String getDefaultLabel() {
		return defaultLabel;
	}

	/**
	 * @return whether areas of the field have an alternative name (an abbreviation) in the country: the
	 *         provinces and states of Canada and the United States
	 */
	public boolean isAlternativeNameSupported(final CountryCode country) {
		// CITY and every other field return false for all countries; PROVINCE returns true only
		// for the two countries named.
		return this == PROVINCE && (country == CountryCode.CANADA || country == CountryCode.UNITED_STATES);
	}
}
