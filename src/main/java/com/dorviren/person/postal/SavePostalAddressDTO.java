/*
 * Carries an address to be saved, checking at construction that country, format and interface are
 * present and copying the field values into an enum map. isComplete hands the value lookup to the
 * country's address structure for the format, while isEmpty checks the values itself. An address
 * can therefore be neither empty nor complete.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.CountryCode;

/**
 * An address to store: the key of the address it replaces (null for a new one), the country, the values of its
 * parts, the format and the user interface it was entered in.
 */
public final class SavePostalAddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final @Nullable PostalAddressKey key;
	private final CountryCode country;
	private final Map<PostalField, String> values;
	private final PostalAddressFormat format;
	private final UserInterfaceType userInterfaceType;

	public SavePostalAddressDTO(@Nullable final PostalAddressKey key, final CountryCode country,
			final Map<PostalField, String> values, final PostalAddressFormat format,
			final UserInterfaceType userInterfaceType) {
		this.key = key;
		// The checks run in field order, so a null country fails before a null values map would
		// fail on isEmpty.
		this.country = Objects.requireNonNull(country, "country must not be null");
		// The empty branch is needed because EnumMap's copy constructor rejects an empty map that
		// is not an EnumMap.
		this.values = values.isEmpty() ? new EnumMap<>(PostalField.class) : new EnumMap<>(values);
		this.format = Objects.requireNonNull(format, "format must not be null");
		this.userInterfaceType = Objects.requireNonNull(userInterfaceType, "userInterfaceType must not be null");
	}

	public Optional<PostalAddressKey> getKey() {
		return Optional.ofNullable(key);
	}

	public CountryCode getCountry() {
		return country;
	}

	public @Nullable String get(final PostalField field) {
		return values.get(field);
	}

	public Map<PostalField, String> getValues() {
		return Collections.unmodifiableMap(values);
	}

	public PostalAddressFormat getFormat() {
		return format;
	}

	public UserInterfaceType getUserInterfaceType() {
		return userInterfaceType;
	}

	/**
	 * @return whether every part the format needs for the country has a value
	 */
	public boolean isComplete() {
		// Fields without a value reach the structure as null through values::get.
		return PostalAddressStructure.get(country, format).isComplete(values::get);
	}

	/**
	 * @return whether no part has a value that is not blank
	 */
	public boolean isEmpty() {
		// A map with no entries counts as empty; {CITY=" "} is empty and {CITY="Oslo"} is not.
		return values.values().stream().allMatch(v -> v == null || v.trim().isEmpty());
	}
}
