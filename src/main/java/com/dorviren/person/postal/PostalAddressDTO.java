/*
 * Immutable, serializable value of a stored postal address: its key, country, strictness and a map
 * from each postal field to its value. The constructor copies the values into an EnumMap.
 * Completeness is not decided here; it is delegated to the PostalAddressStructure for the country
 * and a format.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.util.CountryCode;

/**
 * A stored postal address: its country, the value of each part and the strictness it was entered with.
 */
public final class PostalAddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PostalAddressKey key;
	private final CountryCode country;
	private final Map<PostalField, String> values;
	private final PostalStrictness postalStrictness;

	public PostalAddressDTO(final PostalAddressKey key, final CountryCode country, final Map<PostalField, String> values,
			final PostalStrictness postalStrictness) {
		this.key = Objects.requireNonNull(key, "key must not be null");
		this.country = Objects.requireNonNull(country, "country must not be null");
		// EnumMap's copy constructor cannot find the key type from an empty map that is not an
		// EnumMap and throws on it, so the empty case builds a new map from the class instead.
		// Both branches copy, so the caller's map is not shared.
		this.values = values.isEmpty() ? new EnumMap<>(PostalField.class) : new EnumMap<>(values);
		this.postalStrictness = Objects.requireNonNull(postalStrictness, "postalStrictness must not be null");
	}

	/**
	 * Builds a complete US address with key 1 in STRICT mode; province and city are both "New
	 * York".
	 */
	public static PostalAddressDTO getDefaultTestInstance() {
		Map<PostalField, String> values = new EnumMap<>(PostalField.class);
		values.put(PostalField.STREET_NAME, "Main Street");
		values.put(PostalField.STREET_NUMBER, "12");
		values.put(PostalField.POSTAL_CODE, "10001");
		values.put(PostalField.CITY, "New York");
		values.put(PostalField.PROVINCE, "New York");
		return new PostalAddressDTO(PostalAddressKey.of(1), CountryCode.UNITED_STATES, values, PostalStrictness.STRICT);
	}

	public PostalAddressKey getKey() {
		return key;
	}

	public CountryCode getCountry() {
		return country;
	}

	/**
	 * @return the value of the part, null when the address has none
	 */
	public @Nullable String get(final PostalField field) {
		return values.get(field);
	}

	public Map<PostalField, String> getValues() {
		// Returns a read-only view of the internal map, not a copy.
		return Collections.unmodifiableMap(values);
	}

	public PostalStrictness getPostalStrictness() {
		return postalStrictness;
	}

	/**
	 * @return whether every part the format needs for the country has a value
	 */
	public boolean isComplete(final PostalAddressFormat format) {
		// The lookup gives null for missing parts, and the structure treats null as a missing
		// value. For example, an address with no CITY is incomplete whenever CITY is a required
		// part.
		return PostalAddressStructure.get(country, format).isComplete(values::get);
	}

	@Override
	public String toString() {
		// Gives the country followed by the EnumMap's own text, with entries in field declaration
		// order.
		return country + " " + values;
	}
}
