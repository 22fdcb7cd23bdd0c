/*
 * Mutable holder that collects, by postal field, the areas a postal code resolves to.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The areas a postal code points out: the lowest area and every area above it, by field.
 */
public final class PostalAreaMatchDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The EnumMap keeps at most one area per field and iterates in field declaration order.
	 */
	private final Map<PostalField, PostalAreaAndKey> areas = new EnumMap<>(PostalField.class);

	public void set(final PostalField field, final PostalAreaKey key, final String name, @Nullable final String alternativeName) {
		// Setting a field that is already present replaces its area.
		areas.put(field, new PostalAreaAndKey(key, name, alternativeName));
	}

	/**
	 * @return the area of the field, null when the match has none
	 */
	public @Nullable PostalAreaAndKey get(final PostalField field) {
		return areas.get(field);
	}

	@Override
	public String toString() {
		// Gives the map's text, for example {CITY=..., PROVINCE=...}.
		return areas.toString();
	}
}
