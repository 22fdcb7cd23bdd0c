/*
 * Builds the layout of an address for a country as ordered lines of labelled parts, and checks an
 * address against it. The format argument is only null-checked, so every format gives the same
 * layout as getDefault. The area part of the layout comes from PostalAreaStructure where the
 * country has one. A new structure is built on every call.
 */
package com.dorviren.person.postal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import dk.talnotia.eclub.util.CountryCode;

/**
 * The lines and parts of an address of a country in a format. Addresses are entered in the countries that have
 * postal areas ({@link PostalAreaStructure}): street name and number, then postal code and the areas from the
 * lowest up. Lines of a province are given only where the country has provinces.
 */
public final class PostalAddressStructure {

	private final CountryCode country;
	private final List<PostalLine> lines;

	private PostalAddressStructure(final CountryCode country, final List<PostalLine> lines) {
		this.country = country;
		// The list is wrapped read-only, so getLines can hand it out directly.
		this.lines = Collections.unmodifiableList(lines);
	}

	/**
	 * @return the countries addresses of the format can be entered for
	 */
	public static List<CountryCode> getCountries(final PostalAddressFormat format) {
		Objects.requireNonNull(format, "format must not be null");
		// The format does not affect the result; every country with a postal area structure is
		// returned.
		return PostalAreaStructure.getCountries();
	}

	/**
	 * @return the structure of the country's addresses in the format
	 */
	public static PostalAddressStructure get(final CountryCode country, final PostalAddressFormat format) {
		Objects.requireNonNull(format, "format must not be null");
		// A null format still throws; a non-null one changes nothing.
		return getDefault(country);
	}

	/**
	 * @return the structure of the country's addresses where no format is given; it names the fields
	 */
	public static PostalAddressStructure getDefault(final CountryCode country) {
		Objects.requireNonNull(country, "country must not be null");
		List<PostalLine> lines = new ArrayList<>();
		// The first line holds only CO_NAME, and it is the one optional part.
		lines.add(new PostalLine(part(PostalField.CO_NAME, true)));
		lines.add(new PostalLine(part(PostalField.STREET_NAME, false), part(PostalField.STREET_NUMBER, false)));
		List<PostalLine.Part> areaLine = new ArrayList<>();
		// The postal code always opens the third line, followed by the areas.
		areaLine.add(part(PostalField.POSTAL_CODE, false));
		if (PostalAreaStructure.supports(country)) {
			// Areas are added from the lowest up. For the US this gives the line POSTAL_CODE,
			// CITY, PROVINCE.
			PostalAreaStructure.get(country).getFieldsFromBottom().forEach(f -> areaLine.add(part(f, false)));
		} else {
			// A country without an area structure gets POSTAL_CODE and CITY only, with no
			// province.
			areaLine.add(part(PostalField.CITY, false));
		}
		lines.add(new PostalLine(areaLine.toArray(new PostalLine.Part[0])));
		return new PostalAddressStructure(country, lines);
	}

	private static PostalLine.Part part(final PostalField field, final boolean optional) {
		// The label is always the field's default label.
		return new PostalLine.Part(field, field.getDefaultLabel(), optional);
	}

	public CountryCode getCountry() {
		return country;
	}

	public List<PostalLine> getLines() {
		return lines;
	}

	public Stream<PostalLine.Part> getParts() {
		// Parts stream line by line, in order, each line's parts in its own order.
		return lines.stream().flatMap(l -> l.getParts().stream());
	}

	public String getLabel(final PostalField field) {
		// A field that is not in the structure still gets its default label rather than null.
		return getParts().filter(p -> p.getField() == field).map(PostalLine.Part::getLabel).findFirst()
				.orElse(field.getDefaultLabel());
	}

	/**
	 * @return whether every part the address needs has a value that is not blank
	 */
	public boolean isComplete(final java.util.function.Function<PostalField, String> values) {
		// Optional parts are skipped. A required part fails on null or whitespace-only text, so "
		// " for STREET_NUMBER makes the address incomplete.
		return getParts().filter(p -> !p.isOptional()).allMatch(p -> {
			String value = values.apply(p.getField());
			return value != null && !value.trim().isEmpty();
		});
	}
}
