/*
 * Holds one row of a postal configuration search. The caller's area names are copied into a
 * private enum map, so later changes to that map do not reach the row. get reads a name by field,
 * and getPostalCode turns a missing code into an empty Optional.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A row of the postal configuration search: a postal code (if linked) and the names of its areas by field.
 */
public final class PostalConfigMatchDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PostalMappingKey postalMappingKey;
	private final @Nullable String postalCode;
	private final Map<PostalField, String> areaNames;

	public PostalConfigMatchDTO(final PostalMappingKey postalMappingKey, @Nullable final String postalCode,
			final Map<PostalField, String> areaNames) {
		this.postalMappingKey = postalMappingKey;
		this.postalCode = postalCode;
		// EnumMap's copy constructor rejects an empty map that is not itself an EnumMap, so an
		// empty input gets a fresh map instead.
		this.areaNames = areaNames.isEmpty() ? new EnumMap<>(PostalField.class) : new EnumMap<>(areaNames);
	}

	public PostalMappingKey getPostalMappingKey() {
		return postalMappingKey;
	}

	public Optional<String> getPostalCode() {
		return Optional.ofNullable(postalCode);
	}

	/**
	 * @return the name of the area of the field, null when there is none
	 */
	public @Nullable String get(final PostalField field) {
		return areaNames.get(field);
	}
}
