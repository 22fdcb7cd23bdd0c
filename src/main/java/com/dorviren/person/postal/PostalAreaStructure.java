/*
 * Enumerates the countries that have postal areas, each with its area fields listed from the top
 * down. Lookups search the constants by country. Parent lookup, bottom-up order and the
 * postal-code link rule are all derived from that one ordered list.
 */
package com.dorviren.person.postal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import dk.talnotia.eclub.util.CountryCode;

/**
 * The postal areas of a country from the top down (a province holds cities). A postal code points out the
 * lowest area. Only the countries listed have postal areas.
 */
public enum PostalAreaStructure {
	/**
	 * Province is at the top and city below it; the last field listed is the lowest area.
	 */
	UNITED_STATES(CountryCode.UNITED_STATES, PostalField.PROVINCE, PostalField.CITY),
	CANADA(CountryCode.CANADA, PostalField.PROVINCE, PostalField.CITY),
	SPAIN(CountryCode.SPAIN, PostalField.PROVINCE, PostalField.CITY);

	private final CountryCode country;
	private final List<PostalField> fieldsFromTop;

	private PostalAreaStructure(final CountryCode country, final PostalField... fieldsFromTop) {
		this.country = country;
		// The list is wrapped read-only, so getFieldsFromTop can hand it out directly.
		this.fieldsFromTop = Collections.unmodifiableList(Arrays.asList(fieldsFromTop));
	}

	public static boolean supports(final CountryCode country) {
		return find(country).isPresent();
	}

	/**
	 * @throws IllegalArgumentException when the country has no postal areas
	 */
	public static PostalAreaStructure get(final CountryCode country) {
		// Use supports first for countries that may have no structure, since this throws for them.
		return find(country).orElseThrow(() -> new IllegalArgumentException("No postal area structure for " + country));
	}

	public static List<CountryCode> getCountries() {
		return Arrays.stream(values()).map(s -> s.country).collect(Collectors.toList());
	}

	private static Optional<PostalAreaStructure> find(final CountryCode country) {
		// Countries are compared by reference, and the first constant that matches wins.
		return Arrays.stream(values()).filter(s -> s.country == country).findFirst();
	}

	public CountryCode getCountry() {
		return country;
	}

	public List<PostalField> getFieldsFromTop() {
		return fieldsFromTop;
	}

	public List<PostalField> getFieldsFromBottom() {
		// A fresh list is reversed, so the shared top-down list stays untouched; [PROVINCE, CITY]
		// becomes [CITY, PROVINCE].
		List<PostalField> fields = new ArrayList<>(fieldsFromTop);
		Collections.reverse(fields);
		return fields;
	}

	public boolean contains(final PostalField field) {
		return fieldsFromTop.contains(field);
	}

	/**
	 * @return the area that holds areas of the field, empty for the top area and for fields that are no area here
	 */
	public Optional<PostalField> getParent(final PostalField field) {
		int index = fieldsFromTop.indexOf(field);
		// indexOf gives -1 for a field that is absent and 0 for the top, and both give empty; CITY
		// is at index 1, so its parent is PROVINCE.
		return index > 0 ? Optional.of(fieldsFromTop.get(index - 1)) : Optional.empty();
	}

	/**
	 * Postal codes are linked to the lowest area only.
	 */
	public boolean isPostalCodeLinkable(final PostalField field) {
		// True only for the last field; with [PROVINCE, CITY], CITY is true and PROVINCE is false.
		return field == fieldsFromTop.get(fieldsFromTop.size() - 1);
	}
}
